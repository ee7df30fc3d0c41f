/*
 * An ARouter interceptor that lets a route through unless its extra flag asks for login and no
 * user is logged in. In that case it opens the login route and interrupts the requested
 * navigation. init only logs.
 */
package com.example.common.base.page

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.utils.logE
import com.example.common.utils.helper.AccountHelper

class PageInterceptor : IInterceptor {
    private val TAG = "PageInterceptor"
    companion object {
        /**
         * Routes whose extra equals this value need a logged-in account, and any other extra
         * passes unchecked.
         */
        const val INTERCEPTOR_LOGIN_CODE = 1
    }

    /**
     * Every branch ends in exactly one callback, onContinue or onInterrupt, which ARouter needs in
     * order to finish the navigation.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        logE("PageInterceptor 开始执行", TAG)
        // The route's extra flag decides the check. Without login, the navigation is interrupted
        // and the login page opens instead.
        when (postcard.extra) {
            INTERCEPTOR_LOGIN_CODE -> if (AccountHelper.isLogin()) callback.onContinue(postcard) else {
                // The login page opens before the interrupt is reported, and the requested page is
                // not opened.
                ARouter.getInstance().build("/account/LoginActivity").navigation()
                callback.onInterrupt(RuntimeException("Login required"))
            }
            else -> callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {
        logE("PageInterceptor 初始化", TAG)
    }
}
