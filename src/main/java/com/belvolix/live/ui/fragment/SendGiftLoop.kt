package com.belvolix.live.ui.fragment

import kotlinx.coroutines.delay

internal suspend inline fun FunctionLayerFragment.sendGiftLoop() {
    delay(200)
    // Runs until the coroutine is cancelled, calling autoSendGift every 200 ms.
    while (true) {
        autoSendGift()
        delay(200)
    }
}
