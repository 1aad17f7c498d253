// Stand-in for an obfuscated utilcode helper: an object as JSON, handed on to GsonUtils.
package com.blankj.utilcode.util;

public final class j_2 {
    public static String b(Object obj) {
        return GsonUtils.toJson(obj);
    }
}
