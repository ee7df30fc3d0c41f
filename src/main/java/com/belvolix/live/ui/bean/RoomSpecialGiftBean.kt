/*
 * A plain mutable holder: text fields default to empty strings and the others to null, so an unset
 * value shows as one of those defaults.
 */
package com.belvolix.live.ui.bean

import android.net.Uri
import com.belvolix.net.bean.socket.ProtoGivePropRequest
import com.belvolix.net.bean.socket.ProtoGoldRequest

/**
 * 房间特效队列的一项：webp 动画（webpUri 优先，否则 specialPath）和它的音效；
 * id 为 redpacket_door_id 时是红包门，protoGoldRequest 不为空时是天启中奖
 */
class RoomSpecialGiftBean {
    var id: String = ""
    var specialPath: String = ""
    var webpUri: Uri? = null
    var mediaPath: String? = null
    var protoGivePropRequest: ProtoGivePropRequest? = null
    var protoGoldRequest: ProtoGoldRequest? = null
}
