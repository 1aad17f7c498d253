package editor;

import compress.VideoCompressor;

/**
 * The one VideoCompressor that carries the video editor's compression reports.
 */
public final class Sink {
    public static final VideoCompressor instance = new VideoCompressor();
}
