package im.zego.sensetime.bean;

import im.zego.sensetime.view.widget.EffectType;

/**
 * An item of the beauty panel: the effect it sets, its label and its icons (not chosen, chosen).
 */
public class BeautyItem {
    public EffectType type;
    public String text;
    public int normalIcon;
    public int selectedIcon;

    public BeautyItem(EffectType type, String text, int normalIcon, int selectedIcon) {
        this.type = type;
        this.text = text;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }
}
