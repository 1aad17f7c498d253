// Stand-in for the APM SDK's upload monitor holder: counts the uploads announced to it.
package core;

public class ServerSocketCallback {
    public static final ServerSocketCallback monitor = new ServerSocketCallback();
    public int uploadCount;

    public synchronized void beforeUpload() {
        uploadCount++;
    }
}
