/*
 * Error handler over a Triple of two strings and a nullable Exception.
 */
package com.example.common.viewmodel

object FeedbackOnError : (Triple<String, String, Exception?>) -> Unit {
    // Errors are ignored.
    override fun invoke(error: Triple<String, String, Exception?>) {
    }

}
