/*
 * Pairs an integer status defaulting to zero with a task_id string defaulting to empty.
 */
package com.belvolix.net.bean.api.result

data class RealPersonResult(
    var status: Int = 0,
    var task_id: String = ""
)
