// Stand-in for an obfuscated utilcode helper: toast through the real ToastUtils (0 short, 1 long, as Toast's durations).
package com.blankj.utilcode.util;

public class U_2 {
    public static void a(int duration, String text) {
        ToastUtils.make().setDurationIsLong(duration == 1).show(text);
    }
}
