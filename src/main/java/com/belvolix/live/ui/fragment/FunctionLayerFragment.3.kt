package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.activity.LiveCloseActivity
import com.belvolix.live.ui.adapter.SoundEffectsAdapter
import com.belvolix.live.ui.bean.SoundEffectBean
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.event.LiveCloseEvent
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click
import org.greenrobot.eventbus.Subscribe

/**
 * description : 功能层框
 */
open class FunctionLayerFragment :
    RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(), INotification {
    interface FunctionLayerListener{
        fun onTouchEvent(event: MotionEvent)
    }
    var isSoundEffectsShow: Boolean = false
    private var partyView: LivePartyView? = null
    private var micPartyView: LiveMicPartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var curTaskRewardInfo: AnchorTaskReveiceInfo? = null
    private var listener: FunctionLayerListener? = null
    companion object {
        /**
         * The type defaults to 1 and is stored under "RoomType".
         */
        fun newInstance(type: Int = 1) = FunctionLayerFragment().apply {
            arguments = Bundle().apply {
                putInt("RoomType", type)
            }
        }
    }

    fun initSoundEffects() {
        val adapter = SoundEffectsAdapter()
        var data = mutableListOf(
            SoundEffectBean(1, R.drawable.ic_sound_effects_1, "sound_effects_1.MP3"),
            SoundEffectBean(2, R.drawable.ic_sound_effects_2, "sound_effects_2.mp3"),
            SoundEffectBean(3, R.drawable.ic_sound_effects_3, "sound_effects_3.MP3"),
            SoundEffectBean(4, R.drawable.ic_sound_effects_4, "sound_effects_4.wav")
        )
        adapter.refresh(data)
        mBind.rvSoundEffects.adapter = adapter
        adapter.setOnItemClickListener { position, _ ->
            // Plays the tapped effect on the active streaming engine
            val bean = data[position]
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.playEffect(bean.id, bean.fileName)
            } else {
                AgoraEngine.playEffect(bean.id, bean.fileName)
            }
        }
        mBind.imgSoundExpand.click {
            // The flag starts false, so the first tap expands.
            isSoundEffectsShow = !isSoundEffectsShow
            if (isSoundEffectsShow) {
                mBind.imgSoundExpand.setImageResource(R.drawable.ic_expand_white_1)
                // The expanded list drops the touch swallower set on collapse, so it scrolls
                // again.
                mBind.rvSoundEffects.setOnTouchListener(null)
                CommonUtils.expandView(mBind.rvSoundEffects, getPt(38), getPt(86))
            } else {
                // The list returns to the first effect before it shrinks, because a collapsed list
                // cannot be scrolled back.
                mBind.rvSoundEffects.scrollToPosition(0)
                mBind.imgSoundExpand.setImageResource(R.drawable.ic_expand_white_2)
                // Collapsed list swallows touches so it cannot be scrolled
                mBind.rvSoundEffects.setOnTouchListener { _, _ -> true }
                CommonUtils.expandView(mBind.rvSoundEffects, getPt(86), getPt(40))
            }
        }
    }

    private var isShowColseDialog = false
    private var pushSuccess = false
    @Subscribe
    fun startLiveResult(event: LiveCloseEvent) {
        // The close-dialog flag and the dialog are cleared first, whichever branch follows.
        isShowColseDialog = false
        hideDialog()
        var closeInfo = event.first
        if (closeInfo.type == 1) {
            // Type 1 is the start-live result, and success depends only on event.second being
            // non-null. A null result closes the live with code 1.
            pushSuccess = event.second != null
            if (pushSuccess) {
                handlerStartLive()
            } else {
                RoomLogUtils.log("调用开始直播 接口失败，直接关播_code:1")
                closeLive(1)
            }
        } else {
            // Runs 200 ms after the event, so requireActivity() and the tvTime text are read then,
            // and the fragment must still be attached. Publishing stops on the active engine after
            // the close screen is launched, then this screen finishes.
            mBind?.root?.postDelayed({
                LiveCloseActivity.start(
                    requireActivity(), event.second, mBind.tvTime.text.toString(),
                    closeInfo.close_type, closeInfo.close_msg
                )
                if (AppConfig.isZegoMode()) {
                    ZEGOEngine.stopPublishing()
                } else {
                    AgoraEngine.stopPublishing()
                }
                finish()
            }, 200)
        }
    }

    fun getCurTaskRewardInfo(): AnchorTaskReveiceInfo? {
        return curTaskRewardInfo
    }

    fun setCurTaskRewardInfo(curTaskRewardInfo: AnchorTaskReveiceInfo?) {
        this.curTaskRewardInfo = curTaskRewardInfo
    }

    fun getListener(): FunctionLayerListener? {
        return listener
    }

    fun setListener(listener: FunctionLayerListener?) {
        this.listener = listener
    }

    fun getPartyView(): LivePartyView? {
        return partyView
    }

    fun setPartyView(partyView: LivePartyView?) {
        this.partyView = partyView
    }

    fun getMicPartyView(): LiveMicPartyView? {
        return micPartyView
    }

    fun setMicPartyView(micPartyView: LiveMicPartyView?) {
        this.micPartyView = micPartyView
    }

    fun getPartyPlusView(): LivePartyPlusView? {
        return partyPlusView
    }

    fun setPartyPlusView(partyPlusView: LivePartyPlusView?) {
        this.partyPlusView = partyPlusView
    }

    /**
     * Type 1 becomes roomType_Party, and the mic and plus constants map to themselves. Any other
     * value falls back to 1.
     */
    fun initRoomType(type: Int) {
        if (type == 1) {
            roomType = roomType_Party
        } else if (type == roomType_Mic_Party) {
            roomType = roomType_Mic_Party
        } else if (type == roomType_Plus_Party) {
            roomType = roomType_Plus_Party
        } else {
            roomType = 1
        }
    }

}
