/*
 * Holds one nullable imSign string that defaults to empty rather than null.
 */
package com.belvolix.net.bean.api.result

data class ImSignResult(
        var imSign: String? = ""
)
