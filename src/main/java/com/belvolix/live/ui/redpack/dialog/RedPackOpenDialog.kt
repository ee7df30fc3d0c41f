/*
 * Shows one red packet's sender, task and completion state, and lets the user open it once it can
 * be claimed. The canGet flag is the shared gate: initData, show, the countdown callback and the
 * follow click all recompute it and dim tvOpen to 0.4 alpha while it is false. setData fills the
 * views, and show then applies the packet status, so setData must come before show. setStreamerId
 * should come before setData, because setTask compares streamId while setData runs. Opening posts
 * a draw request or a chat bean on the default EventBus and leaves the rest to subscribers.
 */
package com.belvolix.live.ui.redpack.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.DeviceUtils
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogRedPackOpenBinding
import com.example.common.app.CommonDialog as BaseDialog
import com.belvolix.net.bean.socket.ProChatReqBean
import com.belvolix.net.bean.socket.ProFollowRequest
import com.belvolix.net.bean.socket.ProtoRedPDrawReQuest
import com.belvolix.net.bean.socket.ProtoRedPackQueryRequest
import com.example.common.interfaces.IAnim
import com.example.common.utils.starCountdown
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class RedPackOpenDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        val mBind = DialogRedPackOpenBinding.inflate(LayoutInflater.from(context))
        private var detail: ProtoRedPackQueryRequest? = null

        private var streamId = ""

        private var job: Job? = null

        var canGet = false

        init {
            setContentView(mBind.root)
            setAnimStyle(IAnim.ANIM_TOP)
            setOnClickListener(mBind.ivClose, mBind.tvFollow)
            mBind.tvOpen.click(800) {
                Log.d("TAG___12211", "=======: 11111")
                // While canGet is false, a tap returns before dismiss, so the dialog stays open.
                if (!canGet) return@click
                detail?.let {
                    // Official packets post a draw request with the device's unique id. Any other
                    // packet posts a ProChatReqBean whose cmdId is the redPackId, with empty
                    // content and chatType 0.
                    if (it.official == 1) {
                        EventBus.getDefault().post(ProtoRedPDrawReQuest(it.redPackId, DeviceUtils.getUniqueId(), it.official))
                    } else {
                        val beans = ProChatReqBean()
                        beans.cmdId = it.redPackId
                        beans.content = ""
                        beans.chatType = 0
                        EventBus.getDefault().post(beans)
                    }
                }
                // This is reached even when detail is null, so the dialog still closes.
                dismiss()
            }
        }

        fun setData(data: ProtoRedPackQueryRequest): Builder {
            this.detail = data
            initData()
            return this
        }

        fun setStreamerId(streamId: String): Builder {
            this.streamId = streamId
            return this
        }

        override fun show() {
            super.show()
            detail?.let {
                // Status 1 with leftTime of 0, or any status other than 1 or 2, keeps the canGet
                // value that initData computed.
                when (it.status) {
                    1 -> {
                        if (it.leftTime > 0) {
                            mBind.tvOpen.starCountdown(getDialog()!!, it.leftTime) {
                                it.leftTime = 0
                                mBind.tvOpen.text = getString(R.string.open_red_packet)
                                canGet = it.isCmptTask == 1
                                mBind.tvOpen.alpha = if (canGet) 1F else 0.4F
                            }
                        }
                    }

                    // Status 2 ignores leftTime and gates only on task completion.
                    2 -> {
                        canGet = it.isCmptTask == 1
                        mBind.tvOpen.alpha = if (canGet) 1F else 0.4F
                    }
                }
            }
        }

        private fun initData() {
            detail?.let {
                mBind.apply {
                    if (it.official == 1) {
                        ivAvatar.setImageResource(R.mipmap.ic_system_notify)
                        tvName.text = ThemeManager.getLocalString(R.string.txt_duku_official_red_name)
                        tvDescribe.visibility = View.GONE
                        llTaskInfo.visibility = View.GONE
                    } else {
                        ImageLoader.displayFace(ivAvatar, getHead150(it.userImg))
                        tvName.text = it.userName
                        tvDescribe.visibility = View.VISIBLE
                        llTaskInfo.visibility = View.VISIBLE
                    }
                    setTask(it.taskId)
                    // For example, isCmptTask 1 with leftTime 30 gives false, and the button stays
                    // dimmed until the countdown in show re-evaluates it.
                    canGet = it.isCmptTask == 1 && it.leftTime == 0
                    mBind.tvOpen.alpha = if (canGet) 1F else 0.4F
                    tvCompleted.text = if (it.isCmptTask == 1) getString(R.string.completed) else getString(R.string.not_completed)
                }
            }
        }

        /**
         * Only task 1 changes the follow button's visibility. Any taskId other than 1, 5 or 6
         * leaves tvDescribe unchanged.
         */
        private fun setTask(taskId: Int) {
            when (taskId) {
                1 -> {
                    mBind.tvDescribe.text = getString(R.string.follow_host_to_grab_red_envelopes)
                    // The follow button is hidden when the current user is the packet's sender,
                    // already follows (isGuanZhu above 0), or is the streamer.
                    if (TextUtils.equals(AccountHelper.getUserId(), detail?.userid.toString()) || detail?.isGuanZhu!! > 0 || TextUtils.equals(AccountHelper.getUserId(), streamId)) {
                        mBind.tvFollow.visibility = View.GONE
                    } else {
                        mBind.tvFollow.visibility = View.VISIBLE
                    }
                }

                5 -> {
                    mBind.tvDescribe.text = getString(R.string.send_any_gift)
                }

                6 -> {
                    mBind.tvDescribe.text = getString(R.string.stay_for_2_minutes)
                }
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
            if (view == mBind.ivClose) {
                dismiss()
            } else if (view == mBind.tvFollow) {
                val bean = ProFollowRequest()
                // The follow targets the streamer id, not the packet sender's userid.
                bean.dUserId = streamId.str2Int()
                EventBus.getDefault().post(bean)
                view.visibility = View.GONE
                detail?.let {
                    // Task completion is marked only locally, and no server confirmation is
                    // awaited.
                    it.isCmptTask = 1
                }
                // For example, status 1 with leftTime 15 gives false here, and the countdown's
                // completion callback enables the button later.
                canGet = detail?.status == 2 || detail?.leftTime == 0
                mBind.tvOpen.alpha = if (canGet) 1F else 0.4F
                mBind.tvCompleted.text = getString(R.string.completed)
            } else if (view == mBind.tvOpen) {

            }
        }
    }
}
