// Stand-in for ByteDance AlphaPlayer (not served by any registry): reads a video's length and size.
package com.ss.ugc.android.alpha_player.player;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;

/** Reads the container's metadata only; frames are not decoded. */
public class DefaultSystemPlayer {
    private long duration;
    private int videoWidth;
    private int videoHeight;

    public String getPlayerType() {
        return "DefaultSystemPlayer";
    }

    /** Fails when the file is missing; length and size are 0 when the file doesn't tell them. */
    public synchronized void setDataSource(File file) throws FileNotFoundException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            duration = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long number(String value) {
        return value == null ? 0 : Long.parseLong(value);
    }

    public synchronized long getDuration() {
        return duration;
    }

    public synchronized int getVideoWidth() {
        return videoWidth;
    }

    public synchronized int getVideoHeight() {
        return videoHeight;
    }
}
