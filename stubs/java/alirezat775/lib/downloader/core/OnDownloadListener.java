// Stand-in for the unavailable com.github.alirezat775:downloader library (only the callbacks the app implements).
package alirezat775.lib.downloader.core;

import java.io.File;

/**
 * Callbacks of one download, all delivered on the main thread. Callers implement either the forms
 * with the url or the ones without it; the first hand on to the second.
 */
public interface OnDownloadListener {
    default void onStart(String url) {
        onStart();
    }

    default void onStart() {
    }

    /** percent is 0..100; sizes are in bytes. */
    void onProgressUpdate(int percent, int downloadedSize, int totalSize);

    default void onCompleted(File file, String url) {
        onCompleted(file);
    }

    default void onCompleted(File file) {
    }

    /** reason is the failure's text, e.g. "java.net.UnknownHostException: ..." or "HTTP 404". */
    default void onFailure(String reason, String url) {
        onFailure(reason);
    }

    default void onFailure(String reason) {
    }

    void onPause();

    void onResume();

    default void onCancel() {
    }
}
