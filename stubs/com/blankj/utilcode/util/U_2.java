// Stand-in for an obfuscated utilcode helper: a toast on the app context (duration 0 short, 1 long, as Toast's constants).
package com.blankj.utilcode.util;

import android.widget.Toast;

public class U_2 {
    public static void a(int duration, String text) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }
}
