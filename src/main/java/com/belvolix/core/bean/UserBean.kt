/*
 * Account and login state, including token fields and timestamps kept as strings; every property
 * has a default, so the class can be built with no arguments.
 */
package com.belvolix.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be written to and read from a Parcel.
 */
@Parcelize
data class UserBean(
    //是否有密码
    var havePassword: Boolean = false,
    //是否是主账号
    var isMain: Boolean = false,
    //是否实名制认证
    var isReal: Boolean = false,
    //手机号
    var phoneNumber: String = "",
    //接口类型
    var sourceId: Int = 0,
    //令牌
    var token: String = "",
    var tokenExpTime: String = "",
    var tokenType: String = "",
    //用户ID
    var user_id: String = "",
    //登录当时时间
    var login: String = "",
    //注册时间
    var reg: String = "",
    //当时时间
    var timestamp: String = "",
    //Token
    var authorization_token: String = "",
    //过期时间
    var expire: String = "",
    var type: Int = 0
) : Parcelable
