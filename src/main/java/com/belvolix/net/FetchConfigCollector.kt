/*
 * Handles a fetched config response for one line type by recording success in the view model, then
 * passing the response data on.
 */
package com.belvolix.net

import com.belvolix.core.bean.ConfigResult
import com.belvolix.net.repository.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/* ── 收集器：成功时回写结果 ─────────────────────────────────── */
internal class FetchConfigCollector(
    private val viewModel: AppViewModel,
    private val type: Int,
) : FlowCollector<ApiResponse<ConfigResult>> {
    override suspend fun emit(value: ApiResponse<ConfigResult>) {
        // The success status is published before the data is handled, so it is already set if
        // handling fails.
        viewModel.configResult.value = Pair(type, viewModel.status_success)
        viewModel.handlerConfigResult(type, value.data)
    }
}
