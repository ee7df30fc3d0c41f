/*
 * Pairs a display name with a drawable resource id.
 */
package im.zego.sensetime.bean;

public class ObjectItem {
    public String name;
    public int drawableID;

    public ObjectItem(String name, int drawable) {
        this.name = name;
        this.drawableID = drawable;
    }
}
