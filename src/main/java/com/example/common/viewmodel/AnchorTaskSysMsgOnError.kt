/*
 * Error handler taking a Triple of two strings and an optional Exception.
 */
package com.example.common.viewmodel

object AnchorTaskSysMsgOnError : (Triple<String, String, Exception?>) -> Unit {
    // Errors are ignored.
    override fun invoke(p1: Triple<String, String, Exception?>) {

    }

}
