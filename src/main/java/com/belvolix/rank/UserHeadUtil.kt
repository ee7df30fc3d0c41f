/*
 * Opens another user's home page through ARouter, passing the id under the extra key "userId"; the
 * id is sent as given, with no check that it is empty.
 */
package com.belvolix.rank

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.example.common.config.ARouterPath

object UserHeadUtil {
    /**
     * 打开他人的个人主页
     */
    fun jumpOtherHome(context: Context, userId: String) {
        ARouter.getInstance().build(ARouterPath.UserInfoActivity).withString("userId", userId).navigation(context)
    }
}
