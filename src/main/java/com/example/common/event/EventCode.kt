package com.example.common.event

import com.belvolix.core.bean.UserInfoBean

/**
 * The app's event codes. Each Code takes its own action id; post(value) sends it through EventBus
 * and Event.isEvent(code) picks it out again.
 */
object EventCode {
    val EVENT_LOGIN_SUCCESS = Code<Any>()
    val EVENT_LANGUAGE_CHANGE = Code<Any>()
    val EVENT_USER_INFO_REFRESH = Code<UserInfoBean>()
    //value: the id of the deleted dynamic
    val EVENT_SEE_DYNAMIC_DEL = Code<String>()
}
