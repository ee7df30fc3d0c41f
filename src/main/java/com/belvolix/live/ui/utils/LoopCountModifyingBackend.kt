package com.belvolix.live.ui.utils

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

/**
 * Plays the wrapped animation [loopCount] times, whatever loop count its file gives.
 */
class LoopCountModifyingBackend(backend: AnimationBackend?, private val loopCount: Int) :
    AnimationBackendDelegate<AnimationBackend>(backend) {

    override fun getLoopCount(): Int = loopCount
}
