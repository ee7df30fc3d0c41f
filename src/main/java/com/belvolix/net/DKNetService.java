/*
 * Keeps the application Context in a static instance that init sets. getAppContext works only
 * after init has run: before that, getInstance returns null and reading its field throws
 * NullPointerException.
 */
package com.belvolix.net;

import android.content.Context;

import com.belvolix.core.annotations.InitializerID;
import com.belvolix.core.interfaces.IInitializer;

@InitializerID("DKNet")
public class DKNetService implements IInitializer {
    private Context appContext;
    private static DKNetService instance;

    public static DKNetService getInstance() {
        return instance;
    }

    @Override
    public void init(Context application) {
        instance = this;
        this.appContext = application;
    }

    public static Context getAppContext() {
        return getInstance().appContext;
    }
}
