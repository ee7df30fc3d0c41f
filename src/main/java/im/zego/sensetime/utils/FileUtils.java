package im.zego.sensetime.utils;

import android.content.Context;
import android.util.Log;

import im.zego.sensetime.bean.FilterItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The beauty SDK's files: the licence, effect packages and models ship in the assets and are copied to the
 * app's files; the filters are read from the assets.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /** The human action model, read from the assets. */
    public static String getActionModelName() {
        return "models/human_action.model";
    }

    /** Copies the assets of a folder (the licence, the effect packages) to the app's external files. */
    public static void copyStickerFiles(Context context, String folder) {
        File dir = context.getExternalFilesDir(null);
        copyAssets(context, folder, new File(dir != null ? dir : context.getFilesDir(), folder));
    }

    /** Copies the models of a folder to the app's files. */
    public static void copyModelsFiles(Context context, String folder) {
        copyAssets(context, folder, new File(context.getFilesDir(), folder));
    }

    /**
     * The filters of an assets folder: each <name>.model, with <name>.png as its icon. Empty when the folder
     * holds none.
     */
    public static ArrayList<FilterItem> getFilterFiles(Context context, String folder) {
        ArrayList<FilterItem> filters = new ArrayList<>();
        for (String file : list(context, folder)) {
            if (!file.endsWith(".model")) continue;
            String name = file.substring(0, file.length() - ".model".length());
            filters.add(new FilterItem(name, folder + "/" + name + ".png", folder + "/" + file));
        }
        return filters;
    }

    private static String[] list(Context context, String folder) {
        try {
            String[] files = context.getAssets().list(folder);
            return files != null ? files : new String[0];
        } catch (IOException e) {
            return new String[0];
        }
    }

    /** Copies each file of the assets folder that the target does not hold yet. */
    private static void copyAssets(Context context, String folder, File target) {
        for (String file : list(context, folder)) {
            File out = new File(target, file);
            if (out.exists()) continue;
            target.mkdirs();
            try (InputStream in = context.getAssets().open(folder + "/" + file);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            } catch (IOException e) {
                Log.e(TAG, "copy " + folder + "/" + file + ": " + e.getMessage());
                out.delete();
            }
        }
    }
}
