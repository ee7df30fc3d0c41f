// Stand-in for Recovery's Recovery: after an uncaught crash, restarts the app at its activity stack or its main page.
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Recovery {
    public enum SilentMode {
        /** Restart the activities that were open. */
        RECOVER_ACTIVITY_STACK
    }

    private static final Recovery INSTANCE = new Recovery();
    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private boolean recoverEnabled;
    private boolean silent;
    private SilentMode silentMode;
    private Class<? extends Activity> mainPage;
    /** Open activities, bottom first. */
    private final List<Activity> activities = new ArrayList<>();
    private int started;

    public static Recovery getInstance() {
        return INSTANCE;
    }

    /** Logs the crash before recovering. */
    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Also recover when the crash happens while no activity is visible. */
    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        this.mainPage = mainPage;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    /** There is no recovery screen here, so either way the app restarts; the mode can ask for the stack back. */
    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode;
        return this;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (!recover(application, error) && previous != null) previous.uncaughtException(thread, error);
        });
    }

    private boolean recover(Application application, Throwable error) {
        if (!recoverEnabled || mainPage == null || (started <= 0 && !recoverInBackground)) return false;
        if (debug) Log.e("Recovery", "Restarting after a crash", error);
        List<Intent> intents = new ArrayList<>();
        if (recoverStack || (silent && silentMode == SilentMode.RECOVER_ACTIVITY_STACK)) {
            for (Activity activity : activities) {
                intents.add(new Intent(activity.getIntent()).setClass(application, activity.getClass()));
            }
        }
        if (intents.isEmpty()) intents.add(new Intent(application, mainPage));
        intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivities(intents.toArray(new Intent[0]));
        Process.killProcess(Process.myPid());
        System.exit(10);
        return true;
    }
}
