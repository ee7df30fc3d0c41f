/*
 * Describes one gift category by name and id, with its gifts held as nested lists.
 */
package com.belvolix.net.bean.api.result

data class GiftPanInfo(
    var category_name: String = "",
    var category_id: Int = 0,
    var list: MutableList<List<GiftInfo>> = mutableListOf()
)
