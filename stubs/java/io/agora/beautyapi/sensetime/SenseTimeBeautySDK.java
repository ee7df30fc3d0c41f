// Stand-in for Agora's beauty API for SenseTime (not published): the beauty settings of the Agora streaming path.
package io.agora.beautyapi.sensetime;

import com.softsugar.stmobile.STMobileEffectNative;

import im.zego.sensetime.bean.BeautyItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The SenseTime effect of the Agora path. Each setting is kept, to be applied to that path's effect engine when
 * it exists (it is made by the Agora path, which is absent here), and applied to it at once when it does.
 */
public final class SenseTimeBeautySDK {
    private static STMobileEffectNative mobileEffectNative;
    private static final Map<Integer, Float> strengths = new HashMap<>();
    private static final Map<Integer, Integer> modes = new HashMap<>();
    private static final Map<Integer, String> filters = new HashMap<>();

    private SenseTimeBeautySDK() {
    }

    public static void setBasicBeauty(BeautyItem item, float progress) {
        setBeautyStrength(item.type.getCode(), progress);
    }

    public static void setBeautyStrength(int type, float strength) {
        strengths.put(type, strength);
        if (mobileEffectNative != null) mobileEffectNative.setBeautyStrength(type, strength);
    }

    public static void setBeautyMode(int type, int mode) {
        modes.put(type, mode);
        if (mobileEffectNative != null) mobileEffectNative.setBeautyMode(type, mode);
    }

    public static void setFilter(int type, String model, float strength) {
        filters.put(type, model);
        strengths.put(type, strength);
        if (mobileEffectNative != null) {
            mobileEffectNative.setBeauty(type, model);
            mobileEffectNative.setBeautyStrength(type, strength);
        }
    }

    /** Releases the Agora path's effect engine. */
    public static void unInitMobileEffect() {
        if (mobileEffectNative != null) mobileEffectNative.destroyInstance();
        mobileEffectNative = null;
    }

    /** Drops the settings kept for the Agora path. */
    public static void unInitBeautySDK() {
        strengths.clear();
        modes.clear();
        filters.clear();
    }
}
