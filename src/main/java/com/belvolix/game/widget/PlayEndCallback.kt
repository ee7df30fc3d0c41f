/*
 * Wraps a lambda so that each invoke runs the wrapped callback once.
 */
package com.belvolix.game.widget

internal class PlayEndCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }

}
