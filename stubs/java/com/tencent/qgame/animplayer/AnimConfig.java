// Stand-in for Tencent VAP (not served by any registry): a video's playback configuration, handed to listeners.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
