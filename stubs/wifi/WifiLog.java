// Stand-in for WifiUtils' logger: writes to the Android log only.
package wifi;

import android.util.Log;

public class WifiLog {
    public static void log(String msg) {
        Log.d("WifiUtils", msg);
    }
}
