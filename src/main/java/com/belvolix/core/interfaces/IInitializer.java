package com.belvolix.core.interfaces;

import android.content.Context;

/**
 * Single entry point that takes a Context; callers decide when it runs.
 */
public interface IInitializer {

    /**
     * 初始化
     * @param context 上下文
     */
    void init(Context context);
}
