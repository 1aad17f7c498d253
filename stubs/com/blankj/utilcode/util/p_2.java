// Stand-in for an obfuscated utilcode helper: the app's private files directory (no trailing slash; callers add "/name").
package com.blankj.utilcode.util;

public class p_2 {
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
