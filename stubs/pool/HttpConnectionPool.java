// Stand-in for OkHttp's RealConnectionPool: keeps its connections and counts their live calls; the cleanup loop is TaskRunnable kind 5.
package pool;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import streams.IoUtils;

public class HttpConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public HttpConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    // Drops calls that were garbage-collected without releasing the connection; a connection left
    // with none is idle and counts as idle since a keep-alive ago, so it is evicted at once.
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        Iterator<Reference<Object>> it = connection.allocations.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                if (connection.allocations.isEmpty()) {
                    connection.idleAtNanos = now - keepAliveDurationNs;
                }
            }
        }
        return connection.allocations.size();
    }

    public void evictAll() {
        synchronized (this) {
            for (PooledConnection connection : connections) {
                IoUtils.closeQuietly(connection.socket());
            }
            connections.clear();
        }
    }
}
