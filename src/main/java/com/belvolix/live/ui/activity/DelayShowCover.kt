/*
 * Hides the activity's cover image on the main thread after a 100 ms delay.
 */
package com.belvolix.live.ui.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayShowCover(activity: LiveAudienceActivity) {
    delay(100)
    withContext(Dispatchers.Main) {
        activity.mBind.imgCover.visibility = View.GONE
    }
}
