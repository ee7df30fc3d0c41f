// Stand-in for the unavailable com.github.alirezat775:downloader library: downloads one URL to a file with OkHttp.
package alirezat775.lib.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

import alirezat775.lib.downloader.core.OnDownloadListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads url into downloadDirectory/fileName on an OkHttp thread and reports to the listener on the main thread. */
public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file;
    private final OnDownloadListener listener;
    private volatile Call call;

    private Downloader(String url, File file, OnDownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /**
     * Only download and cancelDownload exist in this stub, so the listener's onPause and onResume
     * are never called; the downloader library also has pauseDownload and resumeDownload.
     */
    public void download() {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            post(l -> l.onFailure(e.toString(), url));
            return;
        }
        call = CLIENT.newCall(request);
        post(l -> l.onStart(url));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e.toString());
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(c, "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    long total = body.contentLength();
                    File dir = file.getParentFile();
                    if (dir != null) dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            if (percent > last) {
                                last = percent;
                                int size = (int) done;
                                post(l -> l.onProgressUpdate(percent, size, (int) total));
                            }
                        }
                    }
                    if (c.isCanceled()) fail(c, "Canceled");
                    else post(l -> l.onCompleted(file, url));
                } catch (IOException e) {
                    fail(c, e.toString());
                }
            }
        });
    }

    /** Stops a running download; the listener then gets onCancel(). */
    public void cancelDownload() {
        Call c = call;
        if (c != null) c.cancel();
    }

    private void fail(Call c, String reason) {
        if (c.isCanceled()) post(OnDownloadListener::onCancel);
        else post(l -> l.onFailure(reason, url));
    }

    private void post(Consumer<OnDownloadListener> event) {
        if (listener != null) MAIN.post(() -> event.accept(listener));
    }

    public static class Builder {
        private final String url;
        private String fileName = "";
        private String directory = "";
        private OnDownloadListener listener;

        public Builder(Context context, String url) {
            this.url = url;
        }

        /** ext is appended after a dot unless empty. */
        public Builder fileName(String name, String ext) {
            fileName = ext == null || ext.isEmpty() ? name : name + "." + ext;
            return this;
        }

        public Builder downloadDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder downloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Downloader build() {
            return new Downloader(url, new File(directory, fileName), listener);
        }
    }
}
