// Stand-in for WifiUtils' connection time-out state: the Wi-Fi manager, the network being joined, whom to tell, and the handler it runs on.
package core;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import common.TaskHandler;
import wifi.ConnectCallback;

public class CheckConnectTask {
    public final WifiManager wifiManager;
    public final ScanResult scanResult;
    public final ConnectCallback callback;
    public final TaskHandler handler;

    public CheckConnectTask(WifiManager wifiManager, ScanResult scanResult, ConnectCallback callback, TaskHandler handler) {
        this.wifiManager = wifiManager;
        this.scanResult = scanResult;
        this.callback = callback;
        this.handler = handler;
    }
}
