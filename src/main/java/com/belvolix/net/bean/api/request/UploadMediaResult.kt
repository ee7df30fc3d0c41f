/*
 * Mutable holder for a file name plus width and height, which stay empty or zero until set.
 */
package com.belvolix.net.bean.api.request

data class UploadMediaResult(
    var fileName: String = "",
    var width: Int = 0,
    var height: Int = 0
)
