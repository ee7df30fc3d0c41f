// Stand-in for SenseTime's STMobile SDK (not published): face detection, whose licence check always refuses.
package com.softsugar.stmobile;

import android.content.res.AssetManager;

import com.softsugar.stmobile.model.STHumanAction;

/**
 * Face and body detection. Creating it checks the licence, which this stand-in never accepts; without an
 * instance a detection finds nothing (no face) and answers ST_E_HANDLE.
 */
public class STMobileHumanActionNative {
    private boolean created;
    private STHumanAction humanAction = new STHumanAction(0);

    public int createInstanceFromAssetFile(String modelPath, int config, AssetManager assets) {
        int license = STMobileLicenseNative.checkLicense(null, null);
        created = license == 0;
        return license;
    }

    /** Detects in an image (its pixel format, the detect config, its orientation and size). */
    public int nativeHumanActionDetectPtr(byte[] image, int format, long config, int orientation, int width, int height) {
        humanAction = new STHumanAction(0);
        return created ? 0 : STMobileEffectNative.ST_E_HANDLE;
    }

    /** Keeps a copy of the last result for the effect engine (getNativeHumanActionPtrCopy). */
    public void nativeHumanActionPtrCopy() {
    }

    /** The copy of the last result, 0 when there is none. */
    public long getNativeHumanActionPtrCopy() {
        return 0L;
    }

    /** The last result. */
    public STHumanAction getNativeHumanAction() {
        return humanAction;
    }

    public void destroyInstance() {
        created = false;
    }
}
