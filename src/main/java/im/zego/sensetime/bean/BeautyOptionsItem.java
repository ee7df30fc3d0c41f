package im.zego.sensetime.bean;

import im.zego.sensetime.view.widget.EffectType;

/**
 * A tab of the beauty panel: the group of effects it shows and its title.
 */
public class BeautyOptionsItem {
    public EffectType type;
    public String name;

    public BeautyOptionsItem(EffectType type, String name) {
        this.type = type;
        this.name = name;
    }
}
