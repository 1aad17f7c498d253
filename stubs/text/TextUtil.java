// Stand-in for the SDK's string helper used by keys.SlotKey.
package text;

public class TextUtil {
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
