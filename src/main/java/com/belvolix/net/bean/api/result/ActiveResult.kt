/*
 * Holds a single server-reported current system time, zero by default.
 */
package com.belvolix.net.bean.api.result

data class ActiveResult(
    val current_system_time : Long = 0
)
