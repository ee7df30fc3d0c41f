// Stand-in for ByteDance AlphaPlayer (not served by any registry): the outcome of each start.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    /** result tells whether the video could be played; errorInfo says why not. */
    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
