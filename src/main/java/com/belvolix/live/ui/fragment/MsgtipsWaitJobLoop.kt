/*
 * For every channel tick, increments the shared counter and then runs MsgtipsWaitJobUpdate on the
 * main dispatcher with that counter, the fragment and theLongestTime. The loop runs until the
 * channel closes or the coroutine is cancelled.
 */
package com.belvolix.live.ui.fragment

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

class MsgtipsWaitJobLoop(
    private val tickerChannel: ReceiveChannel<Unit>,
    private val along: Ref.IntRef,
    private val fragment: FunctionLayerFragment,
    private val theLongestTime: Ref.IntRef) {
    suspend fun run() {
        for (event in tickerChannel) {
            along.element++
            withContext(
                Dispatchers.Main,
                MsgtipsWaitJobUpdate(along, fragment, theLongestTime)
            )

        }
    }


}
