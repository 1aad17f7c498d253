// Stand-in for the SDK's common helpers: the application context, and whether a timed-out Wi-Fi join skips its release.
package common;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class CommonUtils {
    public static Context getContext() {
        return Utils.getApp();
    }

    // From Android 10 on, apps can no longer remove networks or disconnect, so there is nothing to release.
    public static boolean skipRelease() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
