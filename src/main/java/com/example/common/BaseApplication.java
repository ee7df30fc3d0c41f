package com.example.common;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvolix.core.AppConfig;
import com.belvolix.core.ServiceInitializer;
import com.example.common.databinding.ViewRefreshFooterBinding;
import com.example.common.databinding.ViewRefreshHeaderBinding;
import com.example.common.utils.helper.AccountHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.tencent.mmkv.MMKV;

import unnamed.OssInfoResult;

/**
 * The application of every module: sets up the store, the modules' initialisers, the router and
 * the stored login. The app subclasses it to log in to IM and to report analytics.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /** STS credentials for uploads, fetched before publishing. */
    public static OssInfoResult ossInfo;

    /** When the last own live ended (milliseconds), 0 when none. */
    public static long lastLiveEndTime = 0;

    private boolean imLogin = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        // The room's webp effects; Fresco's memory in the Java heap (its native memory module isn't in the build)
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        ServiceInitializer.init(this);
        ARouter.init(this);
        // Every refresh layout pulls down to refresh and up to load the next page with the common header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new RefreshHeaderWrapper(ViewRefreshHeaderBinding.inflate(LayoutInflater.from(context)).getRoot()));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new RefreshFooterWrapper(ViewRefreshFooterBinding.inflate(LayoutInflater.from(context)).getRoot()));
        // A restarted app takes the user id and tokens from the stored login.
        if (AccountHelper.INSTANCE.isLogin()) {
            AppConfig.setSelfInfo(AccountHelper.INSTANCE.getUser());
        }
    }

    /** Logs in to IM with the signature from the backend; the app does the login. */
    public void loginIm(String sign) {
    }

    public boolean isImLogin() {
        return imLogin;
    }

    public void setImLogin(boolean imLogin) {
        this.imLogin = imLogin;
    }

    /** Reports an analytics event; the app sends it. */
    public void logEvent(String key, Bundle params) {
    }

    /** Sets the analytics user; the app sends it. */
    public void setupAnalyticsUserId(String userId) {
    }

    /** The parameters every logged event carries: the user id and, when given, a message. */
    public Bundle getLogBundle(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", AppConfig.selfId);
        if (msg != null && !msg.isEmpty()) {
            bundle.putString("msg", msg);
        }
        return bundle;
    }
}
