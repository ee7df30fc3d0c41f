/*
 * Keeps the application Context passed to this initializer so common code can reach it through
 * static accessors; init must run before either getter, because the static instance stays null
 * until then.
 */
package com.example.common;

import android.content.Context;

import com.belvolix.core.annotations.InitializerID;
import com.belvolix.core.interfaces.IInitializer;

/**
 * @describe:公共模块typs通用module
 */
@InitializerID("DKCommon")
public class DKCommonService implements IInitializer {

    private static DKCommonService instance = null;
    private Context appContext;


    public static DKCommonService getInstance() {
        return instance;
    }

    @Override
    public void init(Context context) {
        // Assigns the static field through this, so the most recently initialized object becomes
        // the shared instance.
        this.instance = this;
        this.appContext = context;
    }

    /**
     * 公共场景注入的Context
     */
    public static Context getAppContext() {
        // Throws NullPointerException if called before init, since instance is still null.
        return instance.appContext;
    }
}
