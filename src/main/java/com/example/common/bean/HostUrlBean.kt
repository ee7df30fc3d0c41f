/*
 * Plain holder for one set of host addresses, with every field defaulting to empty.
 */
package com.example.common.bean

data class HostUrlBean(
    var host_url: String= "",
    var host_cdn: String= "",
    var host_h5: String= "",
    var oss_url: String=""
)
