// Stand-in for ByteDance AlphaPlayer (not served by any registry): how the video fits its view.
package com.ss.ugc.android.alpha_player.model;

/** Given to DataSource by index (ordinal). */
public enum ScaleType {
    ScaleToFill, ScaleAspectFit, ScaleAspectFill
}
