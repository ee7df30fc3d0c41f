package com.example.common.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's open activities, as tracked by utilcode's lifecycle callbacks.
 */
object AppManager {

    /**
     * The activity on top, or null when none is open.
     */
    fun currentActivity(): Activity? = ActivityUtils.getTopActivity()

    fun finishAll() {
        ActivityUtils.finishAllActivities()
    }
}
