package com.belvolix.net.bean.socket

/**
 * This is separate from PKCancelRes, which carries UserId and Reason instead.
 */
class PKcancelMatchRes {
    var Code :Int = 0
}
