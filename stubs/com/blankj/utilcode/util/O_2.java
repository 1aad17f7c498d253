// Stand-in for an obfuscated utilcode helper: a duration in ms as "mm:ss".
package com.blankj.utilcode.util;

import java.util.Locale;

public class O_2 {
    public static String a(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
