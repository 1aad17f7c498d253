// Stand-in for zxing's AlignmentPattern: a centre with its estimated module size.
package alignment;

public class Candidate extends Point {
    public final float estimatedModuleSize;

    public Candidate(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - y) <= moduleSize && Math.abs(j - x) <= moduleSize) {
            float diff = Math.abs(moduleSize - estimatedModuleSize);
            return diff <= 1.0f || diff <= estimatedModuleSize;
        }
        return false;
    }

    Candidate combineEstimate(float i, float j, float newModuleSize) {
        return new Candidate((x + j) / 2.0f, (y + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f);
    }
}
