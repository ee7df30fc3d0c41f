/*
 * Logs every audio effect player state change, with effect ID and error code, under
 * ZEGOEngine.TAG, then lets the base handler run.
 */
package com.belvolix.streaming

import android.util.Log
import im.zego.zegoexpress.ZegoAudioEffectPlayer
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState

class SoundEffectEventHandler : IZegoAudioEffectPlayerEventHandler() {
    override fun onAudioEffectPlayStateUpdate(
        audioEffectPlayer: ZegoAudioEffectPlayer?,
        audioEffectID: Int,
        state: ZegoAudioEffectPlayState?,
        errorCode: Int
    ) {
        Log.d(ZEGOEngine.TAG,"onAudioEffectPlayStateUpdate: ===============$state"+"_"+audioEffectID+"__"+errorCode)

        // The base call follows logging, so nothing here changes player state.
        super.onAudioEffectPlayStateUpdate(audioEffectPlayer, audioEffectID, state, errorCode)
    }
}
