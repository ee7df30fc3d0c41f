/*
 * Holds request parameters as a single string, empty by default.
 */
package com.belvolix.net.repository

data class ApiRequest(
    var params: String = ""
)
