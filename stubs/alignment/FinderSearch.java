// Stand-in for zxing's AlignmentPatternFinder state: the search region, the 1:1:1 ratio test and the vertical cross-check that keeps candidates.
package alignment;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public class FinderSearch {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ArrayList<Candidate> candidates = new ArrayList<>(5);

    public FinderSearch(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    // White, black and white runs each within half a module of the module size.
    public boolean matchesRatio(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // Cross-checks the row run at (row i, end column j) vertically. A centre already seen nearby
    // is confirmed and returned averaged; a new one is kept in candidates and null returned.
    public Candidate checkCenter(int i, int j, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], total);
        if (Float.isNaN(centerI)) {
            return null;
        }
        float size = total / 3.0f;
        for (Candidate center : candidates) {
            if (center.aboutEquals(size, centerI, centerJ)) {
                return center.combineEstimate(centerI, centerJ, size);
            }
        }
        candidates.add(new Candidate(centerJ, centerI, size));
        return null;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalTotal) {
        int maxI = image.getHeight();
        int[] count = new int[3];
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && count[1] <= maxCount) {
            count[1]++;
            i--;
        }
        if (i < 0 || count[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && count[0] <= maxCount) {
            count[0]++;
            i--;
        }
        if (count[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && count[1] <= maxCount) {
            count[1]++;
            i++;
        }
        if (i == maxI || count[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && count[2] <= maxCount) {
            count[2]++;
            i++;
        }
        if (count[2] > maxCount) {
            return Float.NaN;
        }
        int total = count[0] + count[1] + count[2];
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) {
            return Float.NaN;
        }
        return matchesRatio(count) ? centerFromEnd(count, i) : Float.NaN;
    }
}
