package com.example.dynamic.bean

/**
 *    desc   : 选择实体
 */
data class SelectorBean(
    var sourcePath: String? = null,
    var isShow: Boolean = false,
    var objectKey: String? = null
)
