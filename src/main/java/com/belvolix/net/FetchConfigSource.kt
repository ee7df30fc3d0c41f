/*
 * Issues one config request for the given line type, using the parameter map held in a shared Ref,
 * and then emits the response to the collector.
 */
package com.belvolix.net

import com.belvolix.core.bean.ConfigResult
import com.belvolix.net.repository.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class FetchConfigSource(
    private val type: Int,
    private val map: Ref.ObjectRef<HashMap<String, String>>,
) {
    suspend fun run(collector: FlowCollector<ApiResponse<ConfigResult>>) {
        val response = when (type) {
            -1 -> RetrofitHelper.checkHostApi.getConfig(map.element)
            1 -> RetrofitHelper.multiLineApi1.getConfig(map.element)
            2 -> RetrofitHelper.multiLineApi2.getConfig(map.element)
            3 -> RetrofitHelper.multiLineApi3.getConfig(map.element)
            4 -> RetrofitHelper.multiLineApi4.getConfig(map.element)
            5 -> RetrofitHelper.multiLineApi5.getConfig(map.element)
            6 -> RetrofitHelper.multiLineApi6.getConfig(map.element)
            else -> RetrofitHelper.multiLineApi1.getConfig(map.element)
        }
        collector.emit(response)
    }
}
