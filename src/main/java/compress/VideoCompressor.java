package compress;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries the compression reports from the ffmpeg worker thread to the main thread.
 */
public class VideoCompressor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable report) {
        handler.post(report);
    }
}
