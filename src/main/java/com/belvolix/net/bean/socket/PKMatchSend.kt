package com.belvolix.net.bean.socket

/**
 * Both properties default to 0, so PKMatchSend() needs no arguments.
 */
data class PKMatchSend(
    var GameType :Int =0,
    var IsLevel :Int=0
)
