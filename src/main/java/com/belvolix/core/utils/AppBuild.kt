package com.belvolix.core.utils

import android.os.Build
import com.blankj.utilcode.util.AppUtils

/**
 * The app's and the device's build facts.
 */
object AppBuild {
    val version: String get() = AppUtils.getAppVersionName()

    @JvmStatic
    fun getModel(): String = Build.MODEL

    @JvmStatic
    fun getVersionInt(): Int = Build.VERSION.SDK_INT
}
