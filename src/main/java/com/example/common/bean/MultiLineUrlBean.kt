/*
 * Holds HostUrlBean sets and websocket host strings, both starting as empty mutable lists.
 */
package com.example.common.bean

data class MultiLineUrlBean(
    var host_url: MutableList<HostUrlBean> = mutableListOf(),
    var host_websocket: MutableList<String> = mutableListOf()
)
