package com.example.common.bean

/**
 * The outcome of the sensitive-word check: the content checked, its type (0 text, else an image)
 * and whether it may be sent.
 */
data class SendContentResult(
    var content: String = "",
    var type: Int = 0,
    var result: Boolean = false
)
