// Stand-in for zxing's AlignmentPattern: a centre with its estimated module size.
package alignment;

import com.google.zxing.ResultPoint;

public class Candidate extends ResultPoint {
    public final float estimatedModuleSize;

    public Candidate(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
            float diff = Math.abs(moduleSize - estimatedModuleSize);
            return diff <= 1.0f || diff <= estimatedModuleSize;
        }
        return false;
    }

    Candidate combineEstimate(float i, float j, float newModuleSize) {
        return new Candidate((getX() + j) / 2.0f, (getY() + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f);
    }
}
