/*
 * Applies a quality level picked in the reset-quality dialog to the active streaming engine: ZEGO
 * video config when AppConfig.isZegoMode is set, otherwise Agora dimensions, both using ZEGO's
 * live push type.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.core.AppConfig
import com.belvolix.live.ui.dialog.ResetQualityDialog
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine

class QualityChangeListener : ResetQualityDialog.OnListener {
    override fun qualityChange(type: Int) {
        if (AppConfig.isZegoMode) {
            ZEGOEngine.setupVideoConfig2(ZEGOEngine.getPush_type_live(), type)
        } else {
            AgoraEngine.setupVideoDimensions(ZEGOEngine.getPush_type_live(), type)
        }
    }
}
