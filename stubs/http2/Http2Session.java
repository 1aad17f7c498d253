// Stand-in for OkHttp's Http2Connection as its ping task sees it: a name and a frame writer.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Http2Session {
    public final String connectionName;
    private final DataOutputStream out;

    public Http2Session(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    // One PING frame: 8-byte length, type 6, the ACK flag, stream 0, then the two payload words.
    public synchronized void writePing(int payload1, int payload2, boolean ack) throws IOException {
        out.writeInt(8 << 8 | 6);
        out.writeByte(ack ? 1 : 0);
        out.writeInt(0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }
}
