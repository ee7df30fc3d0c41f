package im.zego.sensetime.utils;

import android.content.Context;

import com.softsugar.stmobile.STMobileLicenseNative;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The beauty SDK's licence: the file copied from the assets' license folder, checked by the SDK.
 */
public class STLicenseUtils {
    private static final String LICENSE_FOLDER = "license";

    /** Whether the SDK accepts the local licence; false when there is none. */
    public static boolean checkLicenseFromLocal(Context context) {
        File dir = context.getExternalFilesDir(null);
        File[] files = new File(dir != null ? dir : context.getFilesDir(), LICENSE_FOLDER).listFiles();
        if (files == null || files.length == 0) return false;
        try {
            String license = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            return STMobileLicenseNative.checkLicense(context, license) == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
