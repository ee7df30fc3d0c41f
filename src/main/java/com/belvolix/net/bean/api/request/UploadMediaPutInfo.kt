/*
 * Media upload info in which act_type, file_path and source_type can be reassigned after
 * construction, while the other fields are fixed.
 */
package com.belvolix.net.bean.api.request

data class UploadMediaPutInfo(
    var act_type: Int = 0,
    val channel: String = "",
    var file_path: String = "",
    val package_type: Int = 11,
    var source_type: Int = 1,
    val user_id: String = "",
    val version: String = "",
)
