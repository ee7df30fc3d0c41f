package com.belvolix.net.bean.socket

/**
 * 抢红包列表 获取红包用户详情
 */
data class LmUserUpdatePullResp(
        var proto_lm_update_pull_res:List<LMUpdatePullRes> = mutableListOf(),
        var lm_gold:Long = 0
)
