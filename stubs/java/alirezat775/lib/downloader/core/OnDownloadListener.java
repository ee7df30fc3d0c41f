// Stand-in for the unavailable com.github.alirezat775:downloader library (only the callbacks the app implements).
package alirezat775.lib.downloader.core;

import java.io.File;

/** Callbacks of one download, all delivered on the main thread. */
public interface OnDownloadListener {
    void onStart(String url);

    /** percent is 0..100; sizes are in bytes. */
    void onProgressUpdate(int percent, int downloadedSize, int totalSize);

    void onCompleted(File file, String url);

    /** reason is the failure's text, e.g. "java.net.UnknownHostException: ..." or "HTTP 404". */
    void onFailure(String reason, String url);

    void onPause();

    void onResume();

    default void onCancel() {
    }
}
