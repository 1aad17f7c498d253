// Stand-in for WifiUtils' connection listener.
package wifi;

public interface ConnectCallback {
    void onConnected();

    void onFailed(int reason);
}
