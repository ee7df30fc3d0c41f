/*
 * Replays a stored MotionEvent into the activity's main container whenever this deferred task is
 * invoked.
 */
package com.belvolix.live.ui.activity

import android.view.MotionEvent

class DispatchTouchTask(private val activity:LiveAudienceActivity, private val event: MotionEvent):()->Unit {

    override fun invoke() {
        activity.mBind.mainContainer.dispatchTouchEvent(event)
    }
}
