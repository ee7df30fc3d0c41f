package com.belvolix.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, handing each value to a RoomEffectCollector bound to this scope
 * and the activity.
 */
internal suspend fun <T> CoroutineScope.collectSuspend(flow: Flow<T>,liveAudienceActivity: LiveAudienceActivity) {
    flow.collect(
        RoomEffectCollector(this, liveAudienceActivity)
    )
}
