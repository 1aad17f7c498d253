package listener;

import VideoHandle.EpEditor;

import callback.CompressCallback;
import compress.VideoCompressor;

/**
 * Hears one EpEditor compression on its worker thread and hands each report to the callback on
 * the main thread: progress as a percentage, success with the output path, failure.
 */
public final class CompressListener implements EpEditor.OnEditorListener {
    public final String outPath;
    public final VideoCompressor compressor;
    public final CompressCallback callback;

    public CompressListener(int type, String outPath, VideoCompressor compressor, CompressCallback callback) {
        this.outPath = outPath;
        this.compressor = compressor;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        compressor.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        compressor.post(callback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        compressor.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
