// Stand-in for an obfuscated utilcode helper: dp to px, a byte count as a readable size, the empty-bitmap check.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public class f_2 {
    public static int e(int dp) {
        return SizeUtils.dp2px(dp);
    }

    public static String b(int precision, long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }

    public static boolean z(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
