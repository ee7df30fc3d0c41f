// Stand-in for Tencent VAP (not served by any registry): the view that plays a VAP mp4.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Plays a video for its length (read from the file, not decoded) times the loop count and reports it to
 * the listener on the main thread. No frame is shown.
 */
public class AnimView extends FrameLayout {
    /** errorType of onFailed when the file can't be read. */
    private static final int ERROR_FILE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType;
    private boolean mute;
    private int loop = 1;
    private int playId;
    private boolean playing;

    /** Opens a video source: fails when it is missing, else says how to read its length. */
    private interface Source {
        Probe open() throws Exception;
    }

    private interface Probe {
        void setDataSource(MediaMetadataRetriever retriever) throws Exception;
    }

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void startPlay(File file) {
        play(() -> {
            if (!file.isFile()) throw new FileNotFoundException(file.getPath());
            return r -> r.setDataSource(file.getPath());
        });
    }

    public void startPlay(AssetManager assets, String name) {
        play(() -> {
            assets.open(name).close();
            return r -> {
                try (AssetFileDescriptor fd = assets.openFd(name)) {
                    r.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            };
        });
    }

    /** Cancels what is pending; a video that has started reports onVideoDestroy. */
    public void stopPlay() {
        playId++;
        if (!playing) return;
        playing = false;
        if (animListener != null) animListener.onVideoDestroy();
    }

    /** Checks the source and reads its length on a background thread, then plays it on the main thread. */
    private void play(Source source) {
        int id = ++playId;
        long loops = Math.max(loop, 1);
        new Thread(() -> {
            Probe probe;
            try {
                probe = source.open();
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (id != playId) return;
                    if (animListener != null) animListener.onFailed(ERROR_FILE, e.toString());
                });
                return;
            }
            long duration = durationOf(probe);
            mainHandler.post(() -> {
                if (id != playId) return;
                playing = true;
                if (animListener != null) animListener.onVideoStart();
                mainHandler.postDelayed(() -> {
                    if (id != playId) return;
                    playing = false;
                    if (animListener != null) animListener.onVideoComplete();
                }, duration * loops);
            });
        }, "AnimView").start();
    }

    /** The video's length in ms from its container, or 0 when it can't be told. */
    private static long durationOf(Probe probe) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            probe.setDataSource(retriever);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
