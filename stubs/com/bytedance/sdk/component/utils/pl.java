// Stand-in for the ByteDance SDK's obfuscated log helper: writes the throwable to the Android log only.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {
    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
