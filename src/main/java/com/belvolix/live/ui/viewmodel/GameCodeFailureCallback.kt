/*
 * A null triple, or any first element other than "-1", leaves the callback uncalled.
 */
package com.belvolix.live.ui.viewmodel

class GameCodeFailureCallback(private val callback: (String?) -> Unit): (Triple<String, String, Exception>?) -> Unit {
    override fun invoke(triple: Triple<String, String, Exception>?) {
        if (triple?.first == "-1") {
            callback.invoke(null)
        }
    }
}
