/*
 * Step 2 moves the shared point by the sign of data[2] and one row down, then queues AnimalStep3
 * through playMiddle.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep2(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        if (data[2] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        // Every step adds curPaddingV, so a full run through AnimalStep5 adds it six times.
        moveY.element = moveY.element + view.curPaddingV
        view.playMiddle(moveX.element, moveY.element, data[3] <= 0, AnimalStep3(moveX, data, view, moveY))
    }
}
