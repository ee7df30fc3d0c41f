/*
 * Mutable holder pairing a position and image resource with a sound URL.
 */
package com.belvolix.live.ui.bean

data class SoundEffectBean (
    var position: Int,
    var imgRes: Int,
    var soundUrl: String
)
