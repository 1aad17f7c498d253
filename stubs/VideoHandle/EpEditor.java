// Stand-in for EpMedia's VideoHandle.EpEditor: videoCompress runs Debian's ffmpeg (/usr/bin/ffmpeg) on a background thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        /** 0..1 */
        void onProgress(float progress);
    }

    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    /**
     * Re-encodes in to out at width x height (odd sizes rounded up to even, as H.264 needs) and the
     * video bitrate in bits/s. The listener hears on the worker thread: progress from ffmpeg's
     * "time=" against the input's "Duration:", then success or failure by ffmpeg's exit code.
     */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        new Thread(() -> {
            try {
                Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-i", in,
                        "-vf", "scale=" + (width + width % 2) + ":" + (height + height % 2),
                        "-b:v", String.valueOf(bitrate), "-pix_fmt", "yuv420p", out)
                        .redirectErrorStream(true).start();
                listener.onProgress(0);
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                double duration = 0;
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIME.matcher(line);
                    if (!m.find()) continue;
                    double secs = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Double.parseDouble(m.group(4));
                    if (m.group(1).startsWith("D")) duration = secs;
                    else if (duration > 0) listener.onProgress((float) Math.min(1, secs / duration));
                }
                if (p.waitFor() == 0) listener.onSuccess();
                else listener.onFailure();
            } catch (Exception e) {
                listener.onFailure();
            }
        }).start();
    }
}
