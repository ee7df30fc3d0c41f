package im.zego.sensetime;

import android.content.Context;

/**
 * The application context of the beauty module, set once by the app at start (initial).
 */
public class ContextHolder {
    public static Context ApplicationContext;

    public static void initial(Context context) {
        ApplicationContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return ApplicationContext;
    }
}
