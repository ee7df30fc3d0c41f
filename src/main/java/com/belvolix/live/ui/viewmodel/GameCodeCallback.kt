/*
 * Forwards a GameCodeResult's code to a string callback; a null result forwards null.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.GameCodeResult

class GameCodeCallback(private val callback: (String?) -> Unit) : (GameCodeResult?) -> Unit {
    override fun invoke(result: GameCodeResult?) {
        callback.invoke(result?.code)
    }
}
