/*
 * Holds one filter entry: a display name, an icon given either as a bitmap or as a file path, and
 * a model path that setPath can replace after construction.
 */
package im.zego.sensetime.bean;

import android.graphics.Bitmap;

public class FilterItem implements LinkageEntity {

    public String name;
    public Bitmap icon;
    public String iconPath;
    public String model;

    public FilterItem(String name, Bitmap icon, String model) {
        this.name = name;
        this.icon = icon;
        this.model = model;
    }
    /**
     * Leaves icon null, while the bitmap overload above leaves iconPath null, so each instance
     * carries one kind of icon.
     */
    public FilterItem(String name, String iconPath, String model) {
        this.name = name;
        this.iconPath = iconPath;
        this.model = model;
    }

    @Override
    public void setState(StickerState state) {
        
    }

    @Override
    public StickerState getState() {
        return StickerState.DONE_STATE;
    }

    @Override
    public void setPath(String path) {
        model = path;
    }
}
