/*
 * Shows a banner for a red envelope; it stays hidden until setData fills it from a
 * ProtoGivePropRequest and pops it in with a bounce. showMissAnim fades it out and hides it when
 * the fade ends. A tap either posts an official red-packet event or posts room data to move to the
 * sender's room. The ids that setData stores are read later by onClick, so setData must run before
 * any tap; the view is GONE until then.
 */
package com.belvolix.live.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.belvolix.core.utils.getHead100
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutRedDoorBinding
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.bean.ToLiveRoomData
import com.belvolix.live.ui.utils.RxTextTool
import com.belvolix.net.bean.socket.ProtoGivePropRequest
import com.example.common.event.GetOfficialRedPackEvent
import com.example.common.utils.AppManager
import com.example.common.utils.CommonUtils
import com.example.glide.ImageLoader

import org.greenrobot.eventbus.EventBus

class LuckyMoneyDoorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    private lateinit var mBinding: LayoutRedDoorBinding
    private var isOfficial = 0
    private lateinit var mAnchorId: String
    private lateinit var mRoomId: String
    private lateinit var mRoomPic: String
    private lateinit var mRootView: View
    private var redpacketId: Long = 0
    /**
     * Keeps the running fade-out so that animateShow can detach its end listener and stop it
     * before showing again.
     */
    private var mMissAnim: AnimatorSet? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = LayoutRedDoorBinding.inflate(LayoutInflater.from(context), this, true)
        mRootView = mBinding.root
        // The view starts GONE; only setData makes it visible, so it takes no taps before its
        // lateinit fields are set.
        visibility = View.GONE
        setOnClickListener(this)
    }

    fun setData(data: ProtoGivePropRequest?) {
        var data = data
        if (data == null) {
            // A null request is replaced by an empty one, so the banner still shows using that
            // object's default fields.
            data = ProtoGivePropRequest()
        }
        visibility = View.VISIBLE
        mAnchorId = data.anchorId.toString()
        mRoomId = data.roomId ?: ""
        mRoomPic = data.room_pic ?: ""
        isOfficial = data.official

        redpacketId = data.red_packet_id
        // animateShow runs before the content is filled in; it first stops any fade-out still in
        // progress.
        animateShow()
        if (data.official == 1) {
            mBinding.imgOffcialTag.visibility = View.VISIBLE
            mBinding.civHeadImg.setImageResource(R.mipmap.ic_system_notify)
            mBinding.tvContent.setText(R.string.txt_duku_office_red_packet)
        } else {
            mBinding.imgOffcialTag.visibility = View.GONE
            ImageLoader.displayFace(mBinding.civHeadImg, getHead100(data.sUserImg))
            RxTextTool.getBuilder("")
                .setAlign(Layout.Alignment.ALIGN_NORMAL)
                .append(getNickname(data.sUserNickName))
                .setForegroundColor(ContextCompat.getColor(context, R.color.redpacket_door_yellow))
                .append(getContext().getString(R.string.sent_a_red_envelope_come_and_grab_it))
                .into(mBinding.tvContent)
        }
    }

    /**
     * 出现
     */
    private fun animateShow() {
        // Listeners are removed before cancel because cancelling an AnimatorSet also calls
        // onAnimationEnd, whose release() would hide the banner that is just being shown.
        mMissAnim?.removeAllListeners()
        mMissAnim?.cancel()
        mMissAnim = null
        // The scale and alpha changes act on the inflated root, not on this FrameLayout, so
        // visibility and animation state are kept apart.
        val scaleXAnim = ObjectAnimator.ofFloat(mRootView, "scaleX", 0f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(mRootView, "scaleY", 0f, 1f)
        val alphaAnim = ObjectAnimator.ofFloat(mRootView, "alpha", 0f, 1f)
        val set = AnimatorSet()
        set.playTogether(scaleXAnim, scaleYAnim, alphaAnim)
        set.interpolator = BounceInterpolator()
        set.duration = 1500
        set.start()
    }

    /**
     * 消失
     */
    fun showMissAnim() {
        val alphaAnim = ObjectAnimator.ofFloat(mRootView, "alpha", 1f, 0f)
        val set = AnimatorSet()
        mMissAnim = set
        set.play(alphaAnim)
        set.interpolator = LinearInterpolator()
        set.duration = 500
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Alpha stays at 0 after the fade; animateShow sets it again from 0 to 1 on the next
            // show.
            override fun onAnimationEnd(animation: Animator) {
                release()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * 获取限制长度的name
     */
    private fun getNickname(from: String): String {
        var text = from
        if (TextUtils.isEmpty(from)) {
            return ""
        }
        // A name over 8 characters is cut to its first 8 plus an ellipsis: "abcdefghij" becomes
        // "abcdefgh…", while an 8-character name is returned unchanged.
        if (from.length > 8) {
            text = from.substring(0, 8) + "…"
        }
        return text
    }

    fun release() {
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onClick(view: View) {
        // Taps that the check reports as too close together are dropped.
        if (CommonUtils.isFastClick(1000)) {
            return
        }
        if (isOfficial == 1) {
            EventBus.getDefault().post(GetOfficialRedPackEvent(redpacketId, 1))
        } else {
            val toLiveRoomData = ToLiveRoomData()
            toLiveRoomData.setAnchor_id(mAnchorId)
            toLiveRoomData.setRoom_id(mRoomId)
            toLiveRoomData.setRoom_pic(mRoomPic)
            // The room jump is posted only when the anchor id is non-empty and the current
            // activity is LiveAudienceActivity; in every other case the tap does nothing.
            if (toLiveRoomData.getAnchor_id().isNotEmpty()) {
                if (AppManager.currentActivity() is LiveAudienceActivity) {
                    EventBus.getDefault().post(toLiveRoomData)
                }
            }
        }
    }
}
