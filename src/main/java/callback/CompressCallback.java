package callback;

/**
 * Reports of one video compression, on the main thread.
 */
public interface CompressCallback {
    void onFailure();

    void onProgress(int progress);

    void onSuccess(String path);
}
