/*
 * Holds non-null lists of HostUrlArr address sets and websocket address strings, with no defaults.
 */
package com.belvolix.net.bean.api.result

data class HostResult(
    val host_url_arr: List<HostUrlArr>,
    val host_websocket_arr: List<String>
) {
    data class HostUrlArr(
        val host_cdn: String,
        val host_h5: String,
        val host_url: String,
        val oss_url: String
    )
}
