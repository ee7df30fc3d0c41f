/*
 * Drives repeated gift sending: after a 200 ms pause it calls autoSendGift every 200 ms until the
 * coroutine is cancelled.
 */
package com.belvolix.live.ui.fragment

import kotlinx.coroutines.delay

internal suspend inline fun FunctionLayerFragment.sendGiftLoop() {
    delay(200)
    while (true) {
        autoSendGift()
        delay(200)
    }
}

/**
 * testSendGift 的循环体：和长按连送一样每 200 ms 送一次
 */
internal suspend fun testSendGiftInner(fragment: FunctionLayerFragment) = fragment.sendGiftLoop()
