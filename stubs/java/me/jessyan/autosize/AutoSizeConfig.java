// Stand-in for AndroidAutoSize's AutoSizeConfig: the screen size and the design width the density is fitted to.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * AndroidAutoSize's AutoSizeConfig is filled in by its init from the manifest, while this stub
 * only holds the screen size given to it and reads the design width lazily through Utils.getApp().
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp = -1;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /** The manifest's meta-data design_width_in_dp, read once; 0 when the app declares none. */
    public int getDesignWidthInDp() {
        // AndroidAutoSize's getDesignWidthInDp throws when no positive design width was declared.
        // This stub returns 0 instead, and AutoSizeCompat here then leaves the density unchanged.
        if (designWidthInDp < 0) {
            designWidthInDp = 0;
            try {
                Context app = Utils.getApp();
                Bundle meta = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (meta != null) designWidthInDp = meta.getInt("design_width_in_dp");
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return designWidthInDp;
    }
}
