/*
 * Calls ARouterPath.toRecharge with true whenever it is invoked.
 */
package com.belvolix.game.widget

import com.example.common.config.ARouterPath

internal val GoldNotEnoughCallback: () -> Unit = {
    ARouterPath.toRecharge(true)
}
