/*
 * Three Int fields, defaulting to zero, serialised under their own property names.
 */
package com.belvolix.net.bean.socket

data class LmUserCameraReq(var status: Int = 0,
                           var user_id: Int = 0,
                           var op_type: Int = 0) {


}
