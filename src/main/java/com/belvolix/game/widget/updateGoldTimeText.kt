/*
 * Shows the remaining time: in stage 1 it displays the seconds and starts the countdown once at 10
 * or fewer, and in any other stage it shows the running text.
 */
package com.belvolix.game.widget

import com.belvolix.game_marbles.R
import kotlin.jvm.internal.Ref

internal fun updateGoldTimeText(view: MarblesGameView, time: Ref.LongRef) {
    if (view.curStage == 1) {
        // hasTimedownStart is set before gameTimedown is called, so later ticks skip this block;
        // for example, a value of 10 starts the countdown with num 10.
        if (time.element <= 10 && !view.hasTimedownStart) {
            view.hasTimedownStart = true
            view.gameTimedown( time.element.toInt())
            view.mBind.llTimer.setBackgroundResource(R.mipmap.bg_marbles_time_down)
        }
        view.mBind.tvTimer.text = time.element.toString() + "S"
    } else {
        view.mBind.tvTimer.setText(R.string.txt_game_is_running)
        view.mBind.llTimer.setBackgroundResource(R.mipmap.bg_marbles_time_down)
    }
}
