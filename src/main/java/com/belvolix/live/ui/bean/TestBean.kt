/*
 * Mutable holder of a url and name, with hasDetach defaulting to true.
 */
package com.belvolix.live.ui.bean

data class TestBean(
    var url: String = "",
    var name: String = "",
    var hasDetach: Boolean = true //没被账号绑定
)
