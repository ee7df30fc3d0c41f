/*
 * Waits 15 seconds, then reports a timeout failure through configResult and handlerConfigResult.
 */
package com.belvolix.net

import kotlinx.coroutines.delay

/**
 * 15秒后执行超时回调任务
 */
suspend fun AppViewModel.maxGetConfigTimeBody() {
    runCatching {
        // If the coroutine is cancelled during the delay, runCatching catches the exception and
        // onSuccess is skipped.
        delay(15000L)
    }.onSuccess {
        runCatching {
            configResult.value = Pair(max_time_out_type, status_fail)
            handlerConfigResult(max_time_out_type, null)
        }
    }
}
