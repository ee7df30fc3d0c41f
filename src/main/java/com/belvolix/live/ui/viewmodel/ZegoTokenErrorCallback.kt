/*
 * Builds a failure handler that ignores its error triple and does nothing.
 */
package com.belvolix.live.ui.viewmodel

import kotlin.Triple

private fun ZegoTokenErrorCallback(): (Triple<String, String, Exception>) -> Unit {
    return {

    }
}
