package com.belvolix.net.scoket

/**
 * Local event id, not a server op. It sits above every server id in this file, so it cannot
 * collide with a parsed op.
 */
const val MSG_SOCKET_CONNECT_SUCCESS = 10000

const val MSG_ENTER_ROOM = 9001 //进入直播间

/**
 * Two ids both carry public chat. A handler that matches only one of them misses the other's
 * messages.
 */
const val MSG_CHAT = 1002 //公屏消息 CHAT
const val MSG_CHAT_NEW = 9002 //公屏消息 CHAT

const val MSG_PING_NEW = 9004
const val MSG_USER_LIST_NEW = 9005
const val MSG_VIP_USER_LIST = 9006
const val MSG_SEND_GIFT = 9009
const val MSG_VIP_INFO = 9010

/**
 * Deprecated ids still hold their numbers. Choose new ids that match none of them.
 */
@Deprecated("未使用")
const val MSG_ALL_PLAT_CHAT = 1055 //房间全平台的聊天消息(待删除)

const val MSG_SEND_LIVE_START = 1003 //开始/结束直播
const val MSG_SEND_END_LIVE = 1006 //结束直播推送（发给客户端）
const val MSG_SEND_FOLLOW = 1008 //关注主播推送
const val MSG_SEND_MANAGER_USER = 1007 //设置或取消房管
const val MSG_ROOM_STATUS = 1010 //切换房间
const val MSG_LUCKY_WIN = 1011  //幸运礼物中奖通知
const val MSG_GETMGR_LIST = 1012 //获取房管列表(服务器)
const val MSG_LUXURY_GIFT = 1013 //奢华礼物通知
const val MSG_USER_LEAVE = 1014  //用户离开房间 LEAVE_ROOM
const val MSG_SERVER_MAINTENANCE = 1015  //服务器维护 SERVER_MAINTENANCE
const val MSG_GIFT_UPDATE = 1016 //礼物更新 GIFT_UPDATE
const val MSG_BAG_GIFT_UPDATE = 1252
const val MSG_SYSTEM_MESSAGE = 1019  //系统消息 SYSTEM_MESSAGE
const val MSG_GOLD_CHANGE = 1020  //用户 0号账户余额推送（单播）
const val MSG_ACTOR_YELLOW = 1018  //房客开播黄 V认证发送黄 标签
const val MSG_PC_FREEZE_USER = 1021  // 冻结解冻
const val MSG_CURR_LIVE_TIME = 1023  //房间积累时长
@Deprecated("未使用")
const val MSG_UPDATE_STREAM = 1025  //更新推流地址  UPDATE_STREAM
const val MSG_ADMIN_CLOSE_ROOM = 1026  //房间被封信号  ADMIN_CLOSE_ROOM
@Deprecated("未使用")
const val MSG_KICK_ALL = 1030  //会长踢人（踢出所有人）
const val MSG_ACTOR_IN_BACKGROUND = 1039 //主播后台（已经不是放在前台离开房间）
const val MSG_ACTOR_IS_IN_ROOM = 1040  //房客在房间
const val MSG_CLOSE_ROOM_STREAM_ERROR = 1045
@Deprecated("暂时用不到")
const val MSG_SEND_LIVE_START_AGAIN = 1058  //用于提示用户是否继续直播
/**
 * These ids lie outside the other blocks. Check the whole file for duplicates before adding one.
 */
const val MSG_ANCHOR_DEVICE_CHANGE = 11021
const val MSG_CHANGE_ROOM_BACKGROUND = 11022

//当前房间号收红包消息通知 SendRedPackageNotifyBeans msg_id = 2207
const val MSG_REDPACK_NOTIFY_CREATE = 2207
//【2201】查询当前房间【魅力模式 获得现金】 含各权重
const val MSG_REDPACK_GIVE_SHOW_INFO = 2201
const val MSG_REDPACK_DWAW = 2202
//【2203】主播发包 返回结果
const val MSG_REDPACK_CREATE = 2203
//【2204】主播发包 当前直播间广播
const val MSG_REDPACK_BOASTCAST = 2204
const val MSG_REDPACK_HAVE = 2205
const val MSG_REDPACK_QUERY = 2206

/**
 * PK ids are not declared in numeric order. Scan the full 1501–1522 range before adding one.
 */
const val MSG_PK_GET_INVITE_LIST = 1501
const val MSG_PK_GET_INVITED_LIST = 1502
// [MSG_PK_DATA]请求PK期间pk数据
const val MSG_PK_DATA = 1509
//发起邀请对战
const val MSG_PK_INVITE = 1503
//接受或者拒绝对战
const val MSG_PK_INVITE_ACK = 1504
//PK邀请通知
const val MSG_PK_INVIETE_NOTIFY = 1516
//请求匹配对战
const val MSG_PK_REQ_MATCH = 1511
//惩罚阶段区分加时阶段
const val MSG_PK_ENTER_PUNISH = 1510
//前端倒计时结束通知
const val MSG_PK_FRONT_USER = 1512
const val MSG_PK_GET_GOLD_RANK = 1522
//关闭frame退出房间
const val MSG_PK_CANCEL = 1505
const val MSG_PK_CANCEL_MATCH = 1513
const val MSG_PK_BEGIN = 1507
const val MSG_PK_UPDATE_GOLD = 1514
@Deprecated("没用到")
const val MSG_PK_LIST_CHANGE = 1506
@Deprecated("没用到")
const val MSG_PK_OVER_TIME = 1508
@Deprecated("没用到")
const val MSG_PK_UPDATE_THMEM = 1515
@Deprecated("没用到")
const val MSG_PK_IS_OPEN_FRIEND = 1517
//连麦状态变更通知
const val MSG_LM_CHANGE_STATUS = 1201
//连麦查询可连麦用户列表
const val MSG_LM_QUERY_LIST = 1202
//连麦请求 （用户、主播都发此 （多个用户同时连麦 此处返回连麦列表）
const val MSG_LM_REQ_LIANMAI = 1203
//连麦取消：用户撤销申请
const val MSG_LM_CANNCEL = 1204
//发送给用户 或者用户发给主播  被通过
const val MSG_LM_ACTOR_ACK = 1205
//主播同意连麦 返回所有数据 （单播）
const val MSG_LM_UPDATE_PULL = 1206
//发送服务器去生成 token 和 appid
const val MSG_LM_GIVE_TOKEN = 1207
//广播单个用户推拉流
const val MSG_LM_USER_UPDATE_PULL = 1213
//连麦主播用户更新金币(房客) 或者多个通知主播
const val MSG_LM_USER_UPDATE_GOLD = 1214
//主播同意连麦 返回所有数据 （更新用户声音）
const val MSG_LM_USER_VOICE = 1212
//房客用户切换推流摄像头 让所有人更新
const val MSG_LM_CAMERA_CHANGE = 1211

const val MSG_DANZHUGAME_WIN_INFO = 1071

/**
 * String channel keys are compared exactly, so the case matters: "channel_socket" differs from the
 * upper-case keys.
 */
const val CHANNEL_SOCKET = "channel_socket"
const val CHANNEL_SOCKET_CONN = "CHANNEL_SOCKET_CONN"
const val CHANNEL_SOCKET_INT_MSG = "CHANNEL_SOCKET_INT_MSG"
const val END_LIVE_EFFECT = "END_LIVE_EFFECT"
const val ADMIN_END_LIVE_EFFECT = "ADMIN_END_LIVE_EFFECT"
const val SOCKET_DISCONNECTED_EFFECT = "SOCKET_DISCONNECTED_EFFECT"
const val GIFT_UPDATE_EFFECT = "GIFT_UPDATE_EFFECT"  // 接受礼物列表更新的通知,时效礼物可能更新了
@Deprecated("未使用")
const val MSG_PLAT_CHAT = 1042 //虚假平台游戏的聊天消息 PLAT_CHAT

@Deprecated("未使用")
const val MSG_GET_USER_INFO = 1034 //这个无用了（待删除）,和之前主播端异常之后，主播端回调相关（待删除）
const val MSG_GAME_BROADCAST = 1059 //广播，比如猜大小黄色提示倍数，【发起扣费】, 送大额虚拟礼物动画GOLD_CHANGE

/**
 * Local error ids, well above all server ids. They fit the (code, body) pair that setupSocketTips
 * builds.
 */
const val MSG_SOCKET_ERROR_CLOSE = 90001 //socket 错误的异常关闭
const val MSG_SOCKET_ERROR_TIPS = 90002 //socket 错误的异常提示


@Deprecated("未使用")
const val MSG_ROOM_TIP = 1036 //房间弹窗消息

//[MSG_BUY_VIP_NOTIFY]充值VIP返回
const val MSG_BUY_VIP_NOTIFY = 1038

@Deprecated("未使用")
const val MSG_UPDATE_ROOM_LIVE_TIME = 1070 //房间直播时长更新
