package com.belvolix.net.bean.socket

class PKInviteNotifyRes{
    var UserId :Int = 0
    var UserName :String? = null
    var UserImg :String? = null
    /**
     * Unlike IsLevel or IsOpen elsewhere, IsGamePk is a real Boolean.
     */
    var IsGamePk :Boolean= false
}
