/*
 * A click handler that ignores the clicked View and calls ARouterPath.toRecharge(true).
 */
package com.belvolix.game.widget

import android.view.View
import com.example.common.config.ARouterPath

internal val RechargeClickHandler: (View) -> Unit = {
    ARouterPath.toRecharge(true)
}
