/*
 * Privilege flags stored as Int rather than Boolean, each defaulting to 0.
 */
package com.belvolix.core.bean

data class PrivilegeBean(
    //设置空间
    var is_set: Int = 0,
    //是否有神秘头像
    var is_show_mysterious: Int = 0
)
