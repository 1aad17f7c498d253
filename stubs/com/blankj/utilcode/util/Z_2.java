// Stand-in for an obfuscated utilcode helper: StringUtils.isSpace under a short name.
package com.blankj.utilcode.util;

public class Z_2 {
    public static boolean f(String s) {
        return StringUtils.isSpace(s);
    }
}
