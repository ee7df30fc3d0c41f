/*
 * Counts down an anchor task once per channel tick, with the elapsed count shared with the caller
 * through a Ref. While time remains it shows the remainder on the main thread; at zero it clears
 * the reward status, hides the text and cancels the fragment's job.
 */
package com.belvolix.live.ui.fragment

import com.example.common.utils.CommonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

class AnchorTaskCountdown(
    private val tickerChannel: ReceiveChannel<Unit>,
    private val elapsed: Ref.LongRef,
    private val startTime: Ref.LongRef,
    private val fragment: FunctionLayerFragment,
) {
    suspend fun run() {
        for (event in tickerChannel) {
            elapsed.element++
            if (startTime.element - elapsed.element > 0) {
                val sysTimeStr = CommonUtils.formatHHMMss(startTime.element - elapsed.element)
                withContext(Dispatchers.Main) {
                    SetupAnchorGoldTextUpdate(fragment, sysTimeStr).run()
                }
            } else {
                fragment.getCurTaskRewardInfo()?.status = 0
                withContext(Dispatchers.Main) {
                    HideAnchorTaskGold(fragment).run()
                }
                fragment.taskGoldGetJob?.cancel()
            }
        }
    }
}
