/*
 * Builds a success handler that receives ZegoInfo and takes no action.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.ZegoInfo

private fun ZegoTokenSuccessCallback(): (ZegoInfo) -> Unit {
    return {

    }
}
