/*
 * Socket result with five required fields; none has a default, so every constructor call must
 * supply all five.
 */
package com.belvolix.net.bean.socket

data class AdminGetInfoResult(
    var DeviceId: String,
    var Carrier: String,
    var PhoneSystem: String,
    var Version: String,
    var AUserId: Int
)
