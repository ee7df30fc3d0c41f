/*
 * Holds a task reward record: time, whether gold, reward amount, status and types.
 */
package com.belvolix.net.bean.api.result

data class AnchorTaskReveiceInfo(
    var formatted_time: Long =  0,
    var is_gold: Boolean = false,
    var reward_gold: Long = 0,
    var status:Int = 0,
    var role_type: Int = 0,
    var task_type: Int = 0
)
