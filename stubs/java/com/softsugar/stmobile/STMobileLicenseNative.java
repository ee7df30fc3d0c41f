// Stand-in for SenseTime's STMobile SDK (not published): its licence check, which always refuses.
package com.softsugar.stmobile;

import android.content.Context;

/** The SDK's licence check. This stand-in holds no key to verify a licence with, so it accepts none. */
public class STMobileLicenseNative {
    /** The result of a licence that is not accepted. */
    public static final int ST_E_NO_CAPABILITY = -8;

    /** 0 when the licence is accepted, else an error code. */
    public static int checkLicense(Context context, String license) {
        return ST_E_NO_CAPABILITY;
    }
}
