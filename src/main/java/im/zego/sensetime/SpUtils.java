package im.zego.sensetime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The beauty module's stored settings (its own preferences file), opened once by the app at start (init).
 */
public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sensetime_effect", Context.MODE_PRIVATE);
    }

    public static float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
