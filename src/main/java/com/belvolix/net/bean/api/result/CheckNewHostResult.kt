package com.belvolix.net.bean.api.result

/**
 * Every field here except sign counts as signed data content.
 */
data class CheckNewHostResult(

    var time: String = "",//服务端时间戳（格式为’YmdHis’）
    var sign: String = "",//签名为PRIVATE_KEY + time +数据内容(除了字段sign)
)
