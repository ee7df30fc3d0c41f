/*
 * Step 4 shifts the point by the sign of data[4] and one row down, then queues AnimalStep5 through
 * playMiddle.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep4(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        if (data[4] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        moveY.element = moveY.element + view.curPaddingV
        // The Refs are shared objects, so AnimalStep5 starts from the coordinates written here.
        view.playMiddle(moveX.element, moveY.element, data[5] <= 0, AnimalStep5(moveX, data, view, moveY))
    }
}
