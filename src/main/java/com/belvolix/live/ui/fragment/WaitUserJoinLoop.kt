/*
 * Sweeps a fragment's map of users waiting to join, once per ticker event, on the IO dispatcher.
 * Each entry older than five seconds is passed by key to msg_cancel_lm and removed; once the map
 * is empty, the fragment's waitUserJoinJob is cancelled and cleared. Any thrown error ends the
 * sweep silently.
 */
package com.belvolix.live.ui.fragment

import com.blankj.utilcode.util.LogUtils
import com.example.framework.utils.function.value.str2Int
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

internal suspend fun waitUserJoinLoop(
    tickerChannel: ReceiveChannel<Unit>,
    fragment: FunctionLayerFragment,
    userId: String
) {
    try {
        withContext(Dispatchers.IO) {
            // One full pass runs per ticker value, until the channel closes or the coroutine is
            // cancelled.
            for (event in tickerChannel) {
                if (fragment.waitJoinUserList?.isNotEmpty() == true) {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils.d("TAG======", "waitUserJoinLine: ====$currentTimeMillis" + "  =" + fragment.waitJoinUserList?.size + "========")
                    // Removing through the iterator lets entries be dropped mid-pass without
                    // ConcurrentModificationException.
                    val iterator = fragment.waitJoinUserList!!.iterator()
                    while (iterator.hasNext()) {
                        val map = iterator.next()
                        val times = map.value
                        val stampSecond = currentTimeMillis - times
                        // Values are millisecond timestamps: an entry added at 1000 and checked at
                        // 7000 gives 6000, over the 5000 limit.
                        if (stampSecond > 5 * 1000) {
                            LogUtils.d("TAG======", "超过了3s还没移除: " + "取消连麦" + map.key + "=======")
                            fragment.msg_cancel_lm(map.key.toString().str2Int())
                            iterator.remove()
                            // 删除该数据
                        }
                    }

                } else {
                    // 需要停止 倒计时
                    LogUtils.d("TAG======", "列表空了，停止倒计时=======")
                    fragment.waitUserJoinJob?.cancel()
                    fragment.waitUserJoinJob = null
                }
                withContext(Dispatchers.Main) {
                }
            }
        }

    } catch (e: Throwable) {
        // Failures of the loop are ignored.
    }
}
