package com.belvolix.net.bean.socket

/**
 * 上下连麦回包
 */
class LMActorAckRes {
    var UserId = 0
    var Status = 0
    var Code = 0
    var ErrStr: String? = null
    var ActorName: String? = null
    var NickName: String? = null
    var ActorImgHead: String? = null
    var ActorId = 0
    var mic_pos = 0
    var lm_gold: Long = 0

    var AudioType = 0
    var ImgHead: String? = null
    var RoomName: String? = null
    var micro_status = 0

    var vip_level = 0
    var header_icon = "" //头像框
    /**
     * Nullable yet defaults to empty, so readers must handle both null and empty.
     */
    var circle_icon : String? = ""   //vip圆形图标
}
