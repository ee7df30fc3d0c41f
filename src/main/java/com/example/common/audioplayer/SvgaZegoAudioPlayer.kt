/*
 * Plays SVGA animation sounds through a ZegoAudioEffectPlayer by implementing the SVGASoundManager
 * player interface. load hands out sequential integer ids from 0, records each id's file path and
 * starts an asynchronous resource load. Later calls reuse that id, and it is also the key into the
 * callback map received in init. play, stop, pause and resume forward the id to the effect player,
 * with play also passing the recorded path. release stops everything and unloads every resource
 * still tracked.
 */
package com.example.common.audioplayer

import android.util.Log
import com.opensource.svgaplayer.SVGASoundManager
import im.zego.zegoexpress.ZegoAudioEffectPlayer
import java.io.File

class SvgaZegoAudioPlayer(private val audioEffectPlayer: ZegoAudioEffectPlayer) : SVGASoundManager.ISVGASoundPlayer {

    /**
     * Set by init; until then, finished loads find no callback to notify.
     */
    private var soundCallBackMap: Map<Int, SVGASoundManager.SVGASoundCallBack>? = null
    private var soundIdCount = 0
    private val TAG = "SvgaZegoAudioPlayer"
    private val mapSoundId2Path: HashMap<Int, String> = HashMap()

    override fun init(maxStreams: Int, soundCallBackMap: Map<Int, SVGASoundManager.SVGASoundCallBack>) {
        this.soundCallBackMap = soundCallBackMap
    }

    override fun release() {
        audioEffectPlayer.stopAll()

        mapSoundId2Path.forEach{
            audioEffectPlayer.unloadResource(it.key)
        }
        mapSoundId2Path.clear()

    }

    override fun setVolume(soundId: Int, volume: Float) {
        // Scales the 0–1 volume to the player's integer scale, truncating, e.g. 0.5 becomes 50 and
        // 0.555 becomes 55.
        audioEffectPlayer.setVolume(soundId, (volume * 100).toInt())
    }

    override fun load(file: File, offset: Long, length: Long, priority: Int): Int {
        // The id is read before the increment, so the first load returns 0 and the next 1; ids are
        // not reused after unload.
        val currentSoundId = soundIdCount
        soundIdCount += 1

        mapSoundId2Path[currentSoundId] = file.absolutePath

        audioEffectPlayer.loadResource(currentSoundId, file.absolutePath) {
            // Runs when loading finishes; errorCode is only logged, and onComplete fires for this
            // id if init supplied a callback for it.
            Log.d(TAG, "loadResource, errorCode=$it")
            soundCallBackMap?.run {
                if (containsKey(currentSoundId)) {
                    val soundCallBack = get(currentSoundId)
                    soundCallBack?.onComplete()
                }
            }
        }

        return currentSoundId
    }

    override fun unload(soundId: Int) {
        audioEffectPlayer.stop(soundId)
        audioEffectPlayer.unloadResource(soundId)
        // Dropping the path keeps release from unloading this id a second time.
        mapSoundId2Path.remove(soundId)
    }

    override fun play(soundId: Int, volume: Float): Int {
        audioEffectPlayer.setVolume(soundId, (volume * 100).toInt())
        audioEffectPlayer.start(soundId, mapSoundId2Path[soundId], null)
        // The load id also serves as the returned stream id, so stop, pause and resume use it
        // directly.
        return soundId
    }

    override fun stop(soundId: Int) {
        audioEffectPlayer.stop(soundId)
    }

    override fun resume(soundId: Int) {
        audioEffectPlayer.resume(soundId)
    }

    override fun pause(soundId: Int) {
        audioEffectPlayer.pause(soundId)
    }
}
