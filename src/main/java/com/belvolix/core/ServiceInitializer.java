package com.belvolix.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.belvolix.core.annotations.InitializerID;
import com.belvolix.core.interfaces.IInitializer;

/**
 * Runs every module's {@link IInitializer} once at start-up and keeps the application context.
 * The modules depend on core, so their initialisers are named here by class, in the order they run.
 */
public final class ServiceInitializer {
    private static final String[] INITIALIZERS = {
            "com.belvolix.net.DKNetService",
            "com.example.common.DKCommonService"
    };
    private static Context appContext;

    private ServiceInitializer() {
    }

    public static void init(Application application) {
        appContext = application;
        for (String name : INITIALIZERS) {
            try {
                IInitializer initializer = (IInitializer) Class.forName(name).getDeclaredConstructor().newInstance();
                initializer.init(application);
                Log.d("ServiceInitializer", initializer.getClass().getAnnotation(InitializerID.class).value() + " ready");
            } catch (ReflectiveOperationException e) {
                Log.e("ServiceInitializer", "cannot start " + name, e);
            }
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
