/*
 * Wraps one string field, data, which defaults to empty.
 */
package com.belvolix.net.bean.api.result

data class OssStrInfo(
    var data: String = ""
)
