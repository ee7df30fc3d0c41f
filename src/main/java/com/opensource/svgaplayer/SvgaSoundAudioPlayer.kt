/*
 * Plays sounds through one Android SoundPool, created by init and torn down by release. init must
 * run before load and play; until then both return 0, and the other calls do nothing. Load
 * completions are reported through the caller's map of callbacks, keyed by sound ID.
 */
package com.opensource.svgaplayer

import android.media.AudioAttributes
import android.media.SoundPool
import com.opensource.svgaplayer.utils.log.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class SvgaSoundAudioPlayer : SVGASoundManager.ISVGASoundPlayer {
    private val TAG = "AudioSoundPlayer"
    private var soundPool: SoundPool? = null

    override fun init(maxStreams: Int, soundCallBackMap: MutableMap<Int, SVGASoundManager.SVGASoundCallBack>) {
        // Repeated init calls keep the first pool and its listener, so release must run before a
        // rebuild with another maxStreams or map.
        if (soundPool != null) {
            return
        }
        soundPool = getSoundPool(maxStreams)
        soundPool?.setOnLoadCompleteListener { soundPool, soundID, status ->
            LogUtils.debug(TAG, "SoundPool onLoadComplete soundId=$soundID status=$status")
            // Status 0 means the load succeeded; failed loads and IDs missing from the map get no
            // callback.
            if (status == 0 && soundCallBackMap.containsKey(soundID)) {
                soundCallBackMap[soundID]?.onComplete()
            }
        }
    }

    override fun release() {
        soundPool?.release()
        soundPool = null
    }

    override fun setVolume(soundId: Int, volume: Float) {
        soundPool?.setVolume(soundId, volume, volume)
    }

    @Throws(IOException::class)
    override fun load(file: File, offset: Long, length: Long, priority: Int): Int {
        return if (soundPool == null) {
            0
        } else FileInputStream(file).use { soundPool!!.load(it.fd, offset, length, priority) }
    }

    override fun unload(soundId: Int) {
        soundPool?.unload(soundId)
    }

    override fun play(soundId: Int, volume: Float): Int {
        return if (soundPool == null) {
            0
        } else soundPool!!.play(soundId, volume, volume, 1, 0, 1f)
    }

    override fun stop(soundId: Int) {
        soundPool?.stop(soundId)
    }

    override fun resume(soundId: Int) {
        soundPool?.resume(soundId)
    }

    override fun pause(soundId: Int) {
        soundPool?.pause(soundId)
    }

    private fun getSoundPool(maxStreams: Int): SoundPool {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        return SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(maxStreams).build()
    }
}
