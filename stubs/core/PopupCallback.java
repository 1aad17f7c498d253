// Stand-in for the APM SDK's crash uploader: nothing is sent anywhere, the request is only logged.
package core;

import android.util.Log;

public class PopupCallback {
    public static boolean upload(String url, String body, boolean compress) {
        Log.i("PopupCallback", "upload to " + url + " skipped: " + body.length() + " chars");
        return false;
    }
}
