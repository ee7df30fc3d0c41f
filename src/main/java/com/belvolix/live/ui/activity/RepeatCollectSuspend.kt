package com.belvolix.live.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collection restarts each time the owner reaches minState and is cancelled below it; returns only
 * once the owner is destroyed.
 */
internal suspend fun <T> CoroutineScope.repeatCollectSuspend(owner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<T>, liveAudienceActivity: LiveAudienceActivity) {
    // Any failure while collecting is swallowed
    runCatching {
         owner.repeatOnLifecycle(minState){
             collectSuspend(flow,liveAudienceActivity)
         }
    }
}
