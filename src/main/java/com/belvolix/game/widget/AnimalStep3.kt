/*
 * Step 3 shifts the point by the sign of data[3] and one row down, then queues AnimalStep4 through
 * playMiddle.
 */
package com.belvolix.game.widget

import kotlin.jvm.internal.Ref

internal class AnimalStep3(
    private val moveX: Ref.FloatRef,
    private val data: List<Int>,
    private val view: MarblesGameView,
    private val moveY: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        // Each link reads its own entry and the next one, and AnimalStep5 reads data[6], so data
        // needs at least seven entries.
        if (data[3] > 0) {
            moveX.element += view.curPaddingH
        } else {
            moveX.element -= view.curPaddingH
        }
        moveY.element = moveY.element + view.curPaddingV
        view.playMiddle(moveX.element, moveY.element, data[4] <= 0, AnimalStep4(moveX, data, view, moveY))
    }
}
