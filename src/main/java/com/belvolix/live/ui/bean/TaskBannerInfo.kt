/*
 * Mutable holder for a banner's image resource and type, both defaulting to zero.
 */
package com.belvolix.live.ui.bean

data class TaskBannerInfo(
    var imageRes: Int = 0,
    var type: Int = 0
)
