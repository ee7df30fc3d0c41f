/*
 * Holds a media entry's name, thumbnail bitmap and model string; the thumb and video-path
 * accessors are aliases for icon and name.
 */
package im.zego.sensetime.bean;

import android.graphics.Bitmap;

public class MediaItem {
    public String name;
    public Bitmap icon;
    public String model;

    public MediaItem(String name, Bitmap icon, String model) {
        this.name = name;
        this.icon = icon;
        this.model = model;
    }

    public MediaItem() {
    }

    public Bitmap getThumb() {
        return icon;
    }

    public void setThumb(Bitmap bitmap) {
        icon = bitmap;
    }

    /**
     * Returns name, so a call to setVideoPath also overwrites the entry's name.
     */
    public String getVideoPath() {
        return name;
    }

    public void setVideoPath(String path) {
        name = path;
    }
}
