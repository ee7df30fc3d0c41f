/*
 * Wraps a response in an integer code, optional data of type T, a message and a version string.
 */
package com.belvolix.net.repository

data class ApiResponse<T>(
    var code: Int = 0,
    var data: T? = null,
    var message: String? = null,
    var version: String? = ""
)
