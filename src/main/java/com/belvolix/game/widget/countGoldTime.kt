/*
 * Counts the gold timer down: each value received on the channel advances the shared tick, and
 * while time remains the display is updated on the main thread.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * 协程内执行的实际计时循环。
 *
 * - 迭代 [receiveChannel]，通道关闭时循环结束，取消时抛出 CancellationException。
 */
internal suspend fun countGoldTime(
    receiveChannel: ReceiveChannel<Unit>,
    tick: Ref.LongRef,
    maxTick: Long,
    view: MarblesGameView
) {
    for (ignored in receiveChannel) {
        tick.element += 1
        val remainSeconds = maxTick - tick.element
        // With maxTick 60, tick reaching 60 leaves 0, so the last tick and any later ones leave
        // the text unchanged.
        if (remainSeconds > 0L) {
            withContext(Dispatchers.Main) {
                // The remaining seconds are copied into a new LongRef, so the UI call never reads
                // the shared tick.
                updateGoldTimeText(view, Ref.LongRef().apply { element = remainSeconds })
            }
        }
    }
}
