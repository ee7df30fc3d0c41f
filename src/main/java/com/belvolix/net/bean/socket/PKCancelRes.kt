package com.belvolix.net.bean.socket

/**
 * UserId and Reason both stay 0 until assigned.
 */
class PKCancelRes {
    var UserId :Int = 0
    var Reason :Int = 0
}
