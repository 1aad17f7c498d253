// Stand-in for the SDK's per-context tracker: nothing is sent, finish() only marks it finished.
package tracking;

import android.content.Context;

import java.util.WeakHashMap;

public class Tracker {
    private static final WeakHashMap<Context, Tracker> TRACKERS = new WeakHashMap<>();
    public boolean finished;

    public static synchronized Tracker of(Context context) {
        Tracker tracker = TRACKERS.get(context);
        if (tracker == null) {
            tracker = new Tracker();
            TRACKERS.put(context, tracker);
        }
        return tracker;
    }

    public void finish() {
        finished = true;
    }
}
