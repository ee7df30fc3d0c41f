// Stand-in for the SVGA player library (not served by any registry): the playback callbacks the app implements.
package com.opensource.svgaplayer;

/** Playback events of an {@link SVGAImageView}, delivered on the main thread. */
public interface SVGACallback {
    void onPause();

    /** Called once the last loop has played. */
    void onFinished();

    /** Called at the start of every loop after the first. */
    void onRepeat();

    /** Called when the shown frame changes; percentage is the share of the loop played so far. */
    void onStep(int frame, double percentage);
}
