// Stand-in for the SVGA player library (not served by any registry): reads SVGA files into video items.
package com.opensource.svgaplayer;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads on a background thread and answers on the main thread. A file downloaded from an address is kept in
 * {@link SVGACache} under that address's key, and read from there next time.
 */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        byte[] read() throws IOException;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        File cached = SVGACache.buildCacheFile(SVGACache.buildCacheKey(url.toString()));
        decode(() -> {
            if (cached.isFile()) {
                try (InputStream in = new FileInputStream(cached)) {
                    return readAll(in);
                }
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            byte[] bytes;
            try (InputStream in = connection.getInputStream()) {
                bytes = readAll(in);
            } finally {
                connection.disconnect();
            }
            File part = new File(cached.getPath() + ".part");
            if (cached.getParentFile().isDirectory() || cached.getParentFile().mkdirs()) {
                try (FileOutputStream out = new FileOutputStream(part)) {
                    out.write(bytes);
                }
                part.renameTo(cached);
            }
            return bytes;
        }, callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        // The application context comes from Utils here, so no init call is needed first, unlike
        // the library's parser, which must be given a context before it can decode.
        AssetManager assets = Utils.getApp().getAssets();
        decode(() -> {
            try (InputStream in = assets.open(name)) {
                return readAll(in);
            }
        }, callback);
    }

    private void decode(Source source, ParseCompletion callback) {
        executor.execute(() -> {
            SVGAVideoEntity entity;
            try {
                // Only a zip's movie.spec yields movie parameters in this stub, and nothing is
                // rendered; the library also decodes the compressed protobuf format with its
                // images and audio.
                entity = SVGAVideoEntity.parse(source.read());
            } catch (IOException | RuntimeException e) {
                mainHandler.post(callback::onError);
                return;
            }
            mainHandler.post(() -> callback.onComplete(entity));
        });
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
