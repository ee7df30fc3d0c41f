/*
 * Handles a failed config fetch for one line type by logging the cause, marking the type failed
 * and calling handlerConfigResult with null data.
 */
package com.belvolix.net

import com.blankj.utilcode.util.LogUtils

/* ── 失败：记录日志并回写失败状态 ───────────────────────────── */
internal class FetchConfigError(
    private val viewModel: AppViewModel,
    private val type: Int,
) {
    suspend fun handle(cause: Throwable) {
        LogUtils.d("TAG======", "ALL____请求失败了:getConfig: Fair:" + cause)
        viewModel.configResult.value = Pair(type, viewModel.status_fail)
        viewModel.handlerConfigResult(type, null)
    }
}
