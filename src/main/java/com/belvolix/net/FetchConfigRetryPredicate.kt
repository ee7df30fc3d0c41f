/*
 * Decides whether a failed config fetch for one line type is retried: only IO errors, fewer than
 * three attempts, and only while firstResult is false.
 */
package com.belvolix.net

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay
import java.io.IOException

/* ── 自动重试谓词：最多补 3 次，退避 1/3/5s ─────────────────── */
internal class FetchConfigRetryPredicate(
    private val viewModel: AppViewModel,
    private val type: Int,
) {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        if (cause is IOException && attempt < 3 && !viewModel.firstResult) {
            // The wait grows linearly, so attempts 0, 1 and 2 wait 1, 3 and 5 seconds.
            val delaySec = attempt * 2 + 1
            LogUtils.d("TAG___111", "请求失败:$type，${delaySec}s后重试__$cause")
            viewModel.configResult.value = Pair(type, viewModel.status_retry)
            delay(delaySec * 1000)
            return true
        }
        return false
    }
}
