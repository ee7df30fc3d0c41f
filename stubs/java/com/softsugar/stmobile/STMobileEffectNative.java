// Stand-in for SenseTime's STMobile SDK (not published): the effect engine, whose licence check always refuses.
package com.softsugar.stmobile;

import android.content.Context;
import android.content.res.AssetManager;

import com.softsugar.stmobile.model.STEffectRenderInParam;
import com.softsugar.stmobile.model.STEffectRenderOutParam;

/**
 * The beauty effect engine. createInstance checks the licence, which this stand-in never accepts, so no
 * instance exists, every call answers ST_E_HANDLE and render draws nothing (the output keeps no texture).
 */
public class STMobileEffectNative {
    /** The result of a call without an instance. */
    public static final int ST_E_HANDLE = -2;

    private boolean created;

    public int createInstance(Context context, int mode) {
        int license = STMobileLicenseNative.checkLicense(context, null);
        created = license == 0;
        return license;
    }

    private int result() {
        return created ? 0 : ST_E_HANDLE;
    }

    public int setBeautyStrength(int type, float strength) {
        return result();
    }

    public int setBeautyMode(int type, int mode) {
        return result();
    }

    public int setBeauty(int type, String path) {
        return result();
    }

    public int setBeautyFromAssetsFile(int type, String path, AssetManager assets) {
        return result();
    }

    /** The id of the added package; ST_E_HANDLE without an instance. */
    public int addPackageFromAssetsFile(String path, AssetManager assets) {
        return result();
    }

    public int removeEffect(int packageId) {
        return result();
    }

    public int render(STEffectRenderInParam in, STEffectRenderOutParam out, boolean needOutputHumanAction) {
        return result();
    }

    public void destroyInstance() {
        created = false;
    }
}
