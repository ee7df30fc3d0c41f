// Stand-in for Tencent VAP (not served by any registry): playback events of an AnimView, on the main thread.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** Whether to play the video with this configuration. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    /** Called once every loop has played. */
    void onVideoComplete();

    /** Called when a playing video is stopped. */
    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
