package com.belvolix.game.widget

internal class AnimalFinish(private val view: MarblesGameView) : () -> Unit {
    /**
     * Clears playing first, so onAnimEnd already sees the animation stopped.
     */
    override fun invoke() {
        view.playing = false
        view.listener?.onAnimEnd()
    }
}
