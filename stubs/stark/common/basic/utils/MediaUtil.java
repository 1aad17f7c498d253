// Stand-in for the maker's stark framework: a media file's duration and metadata through Android's MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {
    /** Duration in ms, 0 when the file cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    /** null when the file cannot be read; a missing key reads as 0. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return new MediaMetadataInfo((int) value(r, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    (int) value(r, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    (int) value(r, MediaMetadataRetriever.METADATA_KEY_BITRATE),
                    value(r, MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long value(MediaMetadataRetriever r, int key) {
        String s = r.extractMetadata(key);
        return s == null ? 0 : Long.parseLong(s);
    }
}
