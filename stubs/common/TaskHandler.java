// Stand-in for the SDK's handler wrapper: a Handler that can drop a posted runnable.
package common;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }

    public void remove(Runnable r) {
        removeCallbacks(r);
    }
}
