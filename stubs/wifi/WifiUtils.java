// Stand-in for WifiUtils' connector helpers: drop the network being joined, and check the connected access point.
package wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtils {
    public static void release(WifiManager wifiManager, ScanResult scanResult) {
        if (scanResult != null) {
            for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
                if (("\"" + scanResult.SSID + "\"").equals(config.SSID)) {
                    wifiManager.removeNetwork(config.networkId);
                }
            }
        }
        wifiManager.disconnect();
    }

    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return bssid != null && info != null && bssid.equals(info.getBSSID());
    }
}
