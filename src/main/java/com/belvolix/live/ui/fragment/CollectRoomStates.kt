/*
 * Collects room states from the flow while the owner is at least at the given lifecycle state, and
 * hands each one to a new FunctionLayerStateCollector bound to the fragment.
 */
package com.belvolix.live.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.belvolix.live.ui.viewmodel.RoomState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

suspend fun collectRoomStates(
    lifecycleOwner: LifecycleOwner,
    minActivityState: Lifecycle.State,
    flow: Flow<RoomState>,
    fragment: FunctionLayerFragment
) {
    try {
        // The block is cancelled when the owner drops below the state and started again when it
        // returns; each start makes a new collector with the new scope.
        lifecycleOwner.repeatOnLifecycle(minActivityState) {
            flow.collect(
                FunctionLayerStateCollector(this, fragment)
            )
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the caller's coroutine still ends normally; any other error
        // ends collection for good, since the catch sits outside repeatOnLifecycle.
        if (e is CancellationException) throw e
        // other errors from collecting are ignored
    }
}
