/*
 * user_id defaults to null, and default Gson settings omit null fields from output.
 */
package com.belvolix.net.bean.socket

class SendUser(
    var user_id:Int? = null
)
