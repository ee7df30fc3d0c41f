package com.belvolix.net.bean.api.result

//引导
data class GuideInfo(
    var gift: Int = 10,
    var chat: Int = 15,
    var follow: Int = 20
)
