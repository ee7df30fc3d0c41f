/*
 * Holds one Int, IsOpen, which stays 0 when the key is absent.
 */
package com.belvolix.net.bean.socket

class PKOpenFriendRes{
    var IsOpen :Int =0
}
