/*
 * Step 0 of the marble path moves the shared point one column by the sign of data[0] and one row
 * down, then queues AnimalStep1.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep0(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        // Zero or negative moves left: for example, x 100 with curPaddingH 20 becomes 80.
        if (data[0] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        moveY.element = moveY.element + view.curPaddingV
        view.playMiddle(moveX.element, moveY.element, data[1] <= 0, AnimalStep1(moveX, data, view, moveY))
    }
}
