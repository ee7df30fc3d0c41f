// Stand-in for AndroidAutoSize's AutoSizeCompat: fits the global density so the design width fills the screen width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /** density = screen width in px / design width in dp; the user's font scale is kept. No design width, no change. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0 || config.getScreenWidth() <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) config.getScreenWidth() / designWidth;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
