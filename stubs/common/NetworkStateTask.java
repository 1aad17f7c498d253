// Stand-in for the SDK's network-state check: keeps the context it checked and the last result.
package common;

import android.content.Context;

public class NetworkStateTask {
    public static volatile boolean lastConnected;
    public Context context;

    public void onResult(boolean connected) {
        lastConnected = connected;
    }
}
