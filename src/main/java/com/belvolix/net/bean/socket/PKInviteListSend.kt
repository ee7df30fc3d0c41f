/*
 * Holds GetPageNum and GetNum, which start at 1 and 100.
 */
package com.belvolix.net.bean.socket

class PKInviteListSend{
    var GetPageNum :Int =1
    var GetNum :Int =100
}
