// Stand-in for the maker's stark framework: a seek bar's progress 0..maxProgress as a value from min to max.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    /** E.g. progress 40 of 90 from 0.1 to 1 gives 0.5 (computed in double, so such steps come out exact). */
    public static float progress2value(int progress, float min, int max, int maxProgress) {
        return (float) (min + (max - min) * (double) progress / maxProgress);
    }
}
