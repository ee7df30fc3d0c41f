/*
 * The last step shifts the point by the sign of data[5] and one row down, then calls playEnd
 * instead of playMiddle, with AnimalFinish as the callback.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep5(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        if (data[5] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        moveY.element = moveY.element + view.curPaddingV
        // data[6] is used only for the direction flag passed to playEnd.
        view.playEnd(moveX.element, moveY.element, data[6] <= 0, AnimalFinish(view))
    }
}
