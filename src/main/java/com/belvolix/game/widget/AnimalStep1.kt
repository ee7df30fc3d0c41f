/*
 * Step 1 of the marble path moves the shared point by the sign of data[1] and one row down, then
 * queues AnimalStep2 through playMiddle.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep1(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        if (data[1] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        moveY.element = moveY.element + view.curPaddingV
        // The boolean passed here is true when the next step, which reads data[2], will move left.
        view.playMiddle(moveX.element, moveY.element, data[2] <= 0, AnimalStep2(moveX, data, view, moveY))
    }
}
