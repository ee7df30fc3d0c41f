/*
 * Collects a flow into the activity's room-effect collector only while the owner's lifecycle is at
 * least minState.
 */
package com.belvolix.live.ui.activity

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.repeatCollectSuspend(owner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<T>, liveAudienceActivity: LiveAudienceActivity) {
    // Any other failure while collecting is logged and ends collection; cancellation is rethrown
    runCatching {
         // The block starts each time the lifecycle reaches minState. It is cancelled when the
         // lifecycle drops below it, so collection restarts afresh.
         owner.repeatOnLifecycle(minState){
             collectSuspend(flow,liveAudienceActivity)
         }
    }.onFailure {
        // Rethrowing keeps runCatching from swallowing scope cancellation.
        if (it is CancellationException) throw it
        Log.e("TAG======", "repeatCollectSuspend: 收集异常", it)
    }
}
