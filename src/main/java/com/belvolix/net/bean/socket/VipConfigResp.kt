/*
 * Holds a user id, request type and config string, and every field has a default value.
 */
package com.belvolix.net.bean.socket

data class VipConfigResp(
        var user_id: Int =0,
        var req_type: Int =0,
        var config: String?=""
)
