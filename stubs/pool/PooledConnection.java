// Stand-in for OkHttp's RealConnection as its pool sees it: a socket, weak references to the calls using it, and when it went idle.
package pool;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;

public class PooledConnection {
    private final Socket rawSocket;
    public final ArrayList<Reference<Object>> allocations = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();

    public PooledConnection(Socket rawSocket) {
        this.rawSocket = rawSocket;
    }

    public Socket socket() {
        return rawSocket;
    }
}
