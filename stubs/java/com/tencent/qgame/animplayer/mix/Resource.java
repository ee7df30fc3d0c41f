// Stand-in for Tencent VAP (not served by any registry): an image or text slot of a video, filled by the app.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    /** The slot's name in the video file. */
    public String tag;
    /** The image handed in for the slot. */
    public Bitmap bitmap;
}
