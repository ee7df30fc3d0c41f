// Stand-in for the SVGA player library (not served by any registry): the sound player hook the app implements.
package com.opensource.svgaplayer;

import java.io.File;
import java.util.Map;

/** This stand-in plays no SVGA audio, so no sound player is ever installed and there is nothing to free. */
public class SVGASoundManager {
    public static void release() {
    }

    /** Told when a loaded sound is ready to play. */
    public interface SVGASoundCallBack {
        void onComplete();
    }

    /** Plays the sounds of SVGA files; ids are the ones load returns. */
    public interface ISVGASoundPlayer {
        void init(int maxStreams, Map<Integer, SVGASoundCallBack> soundCallBackMap);

        void release();

        void setVolume(int soundId, float volume);

        int load(File file, long offset, long length, int priority);

        void unload(int soundId);

        int play(int soundId, float volume);

        void stop(int soundId);

        void resume(int soundId);

        void pause(int soundId);
    }
}
