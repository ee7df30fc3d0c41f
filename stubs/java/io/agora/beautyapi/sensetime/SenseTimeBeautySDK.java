// Stand-in for Agora's beauty API for SenseTime (not published): the beauty settings of the Agora streaming path.
package io.agora.beautyapi.sensetime;

import im.zego.sensetime.bean.BeautyItem;

/**
 * The SenseTime effect of the Agora path. SenseTime's licence check always refuses here, so that path never has an
 * effect engine and each setting has nothing to go to.
 */
public final class SenseTimeBeautySDK {
    private SenseTimeBeautySDK() {
    }

    public static void setBasicBeauty(BeautyItem item, float progress) {
    }

    public static void setBeautyStrength(int type, float strength) {
    }

    public static void setBeautyMode(int type, int mode) {
    }

    public static void setFilter(int type, String model, float strength) {
    }

    public static void unInitMobileEffect() {
    }

    public static void unInitBeautySDK() {
    }
}
