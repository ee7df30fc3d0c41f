package com.belvolix.game.widget

internal class AnimalFinish(private val view: MarblesGameView) : () -> Unit {
    /**
     * Clears isPlaying first, so onAnimEnd already sees the animation stopped.
     */
    override fun invoke() {
        view.isPlaying = false
        view.listener?.onAnimEnd()
    }
}
