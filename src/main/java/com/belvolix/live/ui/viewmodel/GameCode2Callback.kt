/*
 * Forwards a GameCodeResult's token to a string callback; a null result forwards null.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.GameCodeResult

class GameCode2Callback(private val callback: (String?) -> Unit) : (GameCodeResult?) -> Unit {
    override fun invoke(result: GameCodeResult?) {
        callback.invoke(result?.token)
    }
}
