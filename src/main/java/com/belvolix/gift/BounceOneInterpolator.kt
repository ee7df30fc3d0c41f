package com.belvolix.gift

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots the end and settles on it: a damped wave, 1 - e^(-t / amplitude) * cos(frequency * t).
 * A smaller amplitude settles sooner, a higher frequency bounces more often.
 */
class BounceOneInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float =
        (1 - exp(-time / amplitude) * cos(frequency * time)).toFloat()
}
