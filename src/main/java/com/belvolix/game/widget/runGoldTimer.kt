package com.belvolix.game.widget

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * 主调度协程：在 IO 调度器上运行 countGoldTime。
 *
 * - [withContext] 为 suspending 调用，取消时抛出 CancellationException，会安全中断。
 * - 底层循环通过迭代 receiveChannel 感知取消与关闭。
 */
internal suspend fun runGoldTimer(
    receiveChannel: ReceiveChannel<Unit>,
    tick: Ref.LongRef,
    maxTick: Long,
    view: MarblesGameView
) {
    // The loop runs on IO, and countGoldTime itself switches to Main for each display update.
    withContext(Dispatchers.IO) {
        countGoldTime(receiveChannel, tick, maxTick, view)
    }
}
