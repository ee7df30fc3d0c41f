// Stand-in for Tencent VAP (not served by any registry): how the video is fitted into the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
