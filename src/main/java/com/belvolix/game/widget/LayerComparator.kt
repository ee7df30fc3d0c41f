/*
 * Sorts GameRouteInfo items by layer in ascending order through compareValues; equal layers
 * compare as zero.
 */
package com.belvolix.game.widget

import com.belvolix.game.bean.GameRouteInfo

class LayerComparator : Comparator<GameRouteInfo> {

    override fun compare(o1: GameRouteInfo, o2: GameRouteInfo): Int {
        return compareValues(o1.layer, o2.layer)
    }

}
