package im.zego.sensetime;

import im.zego.sensetime.view.widget.EffectType;

/**
 * The user's beauty settings, kept per effect type in SpUtils: the strength of each effect and the item chosen
 * in each filter group.
 */
public class EffectInfoDataHelper {
    /** What getStrength returns for an effect the user never set. */
    private static final float NO_STRENGTH = -2.0F;

    private static final EffectInfoDataHelper instance = new EffectInfoDataHelper();

    public static EffectInfoDataHelper getInstance() {
        return instance;
    }

    public float getStrength(EffectType type) {
        return SpUtils.getFloat("strength_" + type.name(), NO_STRENGTH);
    }

    public void setStrength(EffectType type, float strength) {
        SpUtils.putFloat("strength_" + type.name(), strength);
    }

    /** The index of the chosen item of a filter group, -1 when none is chosen. */
    public int getContentSelectedIndex(EffectType type) {
        return SpUtils.getInt("selected_" + type.name(), -1);
    }

    public void setContentSelectedIndex(EffectType type, int index) {
        SpUtils.putInt("selected_" + type.name(), index);
    }
}
