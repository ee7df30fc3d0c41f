/*
 * Names the payload of each room socket channel after its event, so code can refer to a channel's
 * data by event name while the result classes stay shared. An alias creates no new type:
 * SocketRoomJoin and EnterRoomResult are interchangeable, and a name need not echo its class, as
 * SocketEndLive stands for ManagerUserResult.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.net.bean.SocketTipsBean
import com.belvolix.net.bean.socket.ActorYellowResult
import com.belvolix.net.bean.socket.BeginLiveResult
import com.belvolix.net.bean.socket.ChatResult
import com.belvolix.net.bean.socket.CurrLiveTimeResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.FollowResult
import com.belvolix.net.bean.socket.FreezeUserResult
import com.belvolix.net.bean.socket.ManagerUserResult
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.net.bean.socket.UserLeaveResult
import com.belvolix.net.bean.socket.UserListResult
import com.belvolix.net.bean.socket.VipUserListResult

// 房间 socket 各通道（channel_socket<op>）上 SocketHelper 发出的数据类型
typealias SocketRoomJoin = EnterRoomResult
typealias SocketChatMsg = ChatResult
typealias SocketRoomUserList = UserListResult
typealias SocketVipUserList = VipUserListResult
typealias SocketSendGift = SendGiftResult
typealias SocketStartDirect = BeginLiveResult
typealias SocketEndLive = ManagerUserResult
typealias SocketFollow = FollowResult
typealias SocketUserLeave = UserLeaveResult
typealias SocketRealCall = ActorYellowResult
typealias SocketOperatePrompt = SocketTipsBean
typealias SocketFreezeUser = FreezeUserResult
typealias SocketLiveTime = CurrLiveTimeResult
