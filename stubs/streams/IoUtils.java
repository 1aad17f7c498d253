// Stand-in for OkHttp's Util.closeQuietly.
package streams;

import java.io.IOException;
import java.net.Socket;

public class IoUtils {
    public static void closeQuietly(Socket socket) {
        try {
            // A null socket throws here, unlike OkHttp's closeQuietly, which skips it.
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
