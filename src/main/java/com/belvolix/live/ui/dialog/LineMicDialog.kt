/*
 * Shows the line-mic panel of a live room: a host sees an apply list, and a guest sees an apply,
 * waiting or linked view. The integer curStatus picks the view. showStatus1 draws the list layout
 * (layout1), and showStatus2 draws layout2 for states 1 to 4. Callers outside the dialog push data
 * and state changes in through setupApplyList, toLineMic, toWaitAct, toApply, toDefault and
 * setupCamera. User taps and adapter row actions go out through OnListener, so the listener must
 * be set before the user interacts. Room types 5, 9 and 110 change the layout and turn imgBeauty
 * into a mic toggle.
 */
package com.belvolix.live.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogLineMicBinding
import com.belvolix.live.ui.adapter.LineMicAdapter
import com.belvolix.net.bean.socket.LMListInfoBean
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.clicks
import com.example.glide.ImageLoader

class LineMicDialog : BaseDialogFragment<DialogLineMicBinding>(), View.OnClickListener {
    companion object {
        /**
         * Packs isHost and type into the arguments. initView reads them back only on its first
         * run, when adapter is still null.
         */
        fun newInstance(isHost: Boolean, type: Int = 1): LineMicDialog {
            val bundle = Bundle()
            bundle.putBoolean("isHost", isHost)
            bundle.putInt("type", type)
            val micDialog = LineMicDialog()
            micDialog.arguments = bundle
            return micDialog
        }
    }

    /**
     * Avatar, name and ID of the other party shown in layout2, set by toLineMic (host) or
     * toWaitAct.
     */
    var lineMicUserHead = ""
    var lineMicUserName = ""
    var lineMicUserID = ""
    /**
     * Holds the filtered copy made by setupApplyList, so showStatus1 can redraw the list after the
     * view is rebuilt.
     */
    var lmList: LMQueryListRes? = null

    /**
     * Whether the host accepts line-mic applications; it is mirrored in the imgSwitch icon.
     */
    var isLineMicOpen = true

    var adapter: LineMicAdapter? = null
    /**
     * Seeded once in initView from the active streaming engine, then changed only through
     * setupCamera.
     */
    var isCameraOpen = false

    var isMicOpen = true
    var isHost = false
    /**
     * Room type, default 1; types 5, 9 and 110 hide the bottom bar and filter the apply list by
     * status.
     */
    var type = 1

    override fun onStart() {
        super.onStart()
        // Reapplied on each start so the dialog can always be dismissed by back press or an
        // outside touch.
        this.isCancelable = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Setup runs only while adapter is null. If the view is built again, the arguments and the
        // engine flags are not read again, and the current state is kept.
        if (adapter == null) {
            adapter = LineMicAdapter().apply {
                // Adapter row actions are forwarded to the dialog's listener as they happen;
                // nothing is stored locally.
                listener = object : LineMicAdapter.onLMClickListener {
                    override fun onRefuse(userId: String) {
                        this@LineMicDialog.listener?.reject(userId)
                    }

                    override fun onAccept(userId: String) {
                        this@LineMicDialog.listener?.agree(userId)
                    }

                    override fun onHead(userId: String) {
                        this@LineMicDialog.listener?.showUserCard(userId)
                    }

                }
            }
            // Reads the camera and mic flags from ZEGOEngine or AgoraEngine, depending on
            // AppConfig.isZegoMode.
            isCameraOpen = if (AppConfig.isZegoMode()) ZEGOEngine.lineMicCamera else AgoraEngine.lineMicCamera
            isMicOpen = if (AppConfig.isZegoMode()) ZEGOEngine.lineMicMic else AgoraEngine.lineMicMic
            arguments?.let {
                isHost = it.getBoolean("isHost")
                type = it.getInt("type", 1)
            }
        }
        // Only the default 0 is mapped (to 2 for a guest), so a nonzero state such as 3 (waiting)
        // survives the view being built again.
        if (curStatus == 0) {
            if (isHost) {
                curStatus = 0
            } else {
                curStatus = 2
            }
        }
        clicks(
            mBinding?.imgSwitch,
            mBinding?.layout2?.imgHungUp,
            mBinding?.layout2?.tvLineMicCancel,
            mBinding?.layout2?.imgBeauty,
            mBinding?.layout2?.imgCamera,
            mBinding?.imgBeauty2,
            mBinding?.viewOut
        )
        LogUtils.d("TAG======", "initView: $curStatus======$isHost")
        // The extra beauty button is shown only to guests in types 5 or 9.
        mBinding?.imgBeauty2?.visibility = if ((type == 5 || type == 9) && !isHost) View.VISIBLE else View.GONE
        if (curStatus == 0) {
            showStatus1()
        } else {
            showStatus2()
        }
        CommonUtils.initTopRound(mBinding?.ctlLayout)
    }

    /**
     * Switching the room type also resets the state, so a host in state 1 falls back to the list,
     * and a guest falls back to state 2.
     */
    fun resetRoomType(type: Int) {
        this.type = type
        mBinding?.imgBeauty2?.visibility = if ((type == 5 || type == 9) && !isHost) View.VISIBLE else View.GONE
        toDefault()
    }


    /**
     * In types 5, 110 and 9 a host ignores the call and stays on the list. A guest moves to state
     * 4 without taking the passed user, so layout2 shows whatever toWaitAct last stored.
     */
    fun toLineMic(userHead: String, userName: String, userId: String) {
        if (isHost) {
            if (type == 5 || type == 110 || type == 9) {
                return
            }
            curStatus = 1
            lineMicUserHead = userHead
            lineMicUserName = userName
            lineMicUserID = userId
        } else {
            curStatus = 4
        }
        showStatus2()
    }

    /**
     * Resets to the start state for the role, 0 for a host or 2 for a guest, and redraws.
     */
    fun toDefault() {
        if (isHost) {
            curStatus = 0
        } else {
            curStatus = 2
        }
        if (curStatus == 0) {
            showStatus1()
        } else {
            showStatus2()
        }
    }

    // 0: host apply list, 1: host in line mic, 2: guest can apply, 3: guest waiting, 4: guest in line mic
    var curStatus = 0

    fun showStatus1() {
        // Any exception during the list redraw is only logged, so a failure leaves the view partly
        // updated instead of crashing.
        try {
            //List
            mBinding?.layout1?.root?.visibility = View.VISIBLE
            mBinding?.layout2?.root?.visibility = View.GONE
            // The bottom bar with the switch is hidden for types 5, 110 and 9.
            mBinding?.ctlBottom?.visibility = if (type == 5 || type == 110 || type == 9) View.GONE else View.VISIBLE

            // Makes the layout2 buttons visible for type 110 even though layout2 is hidden here,
            // so they are already showing if state 4 is drawn later.
            if (type == 110) {
                mBinding?.layout2?.imgBeauty?.visibility = View.VISIBLE
                mBinding?.layout2?.imgCamera?.visibility = View.VISIBLE
            }

            mBinding?.layout1?.recyclerView?.adapter = adapter
            mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply_list)

            LogUtils.d("TAG======", "showStatus1: ========" + lmList?.arrs?.size + "===")
            // Runs the stored list through setupApplyList again. The filter keeps the same entries
            // when applied twice, so the rows do not change.
            setupApplyList(lmList)
            mBinding?.imgSwitch?.setImageResource(if (isLineMicOpen) R.mipmap.ic_line_mic_invite_open else R.mipmap.ic_line_mic_invite_close)
        } catch (e: Exception) {
            LogUtils.d("TAG======", "showStatus1: e：$e===")
        }

    }

    /**
     * Unlike showStatus1, this redraw is not guarded by a try/catch.
     */
    fun showStatus2() {
        mBinding?.layout1?.root?.visibility = View.GONE
        mBinding?.layout2?.root?.visibility = View.VISIBLE
        mBinding?.ctlBottom?.visibility = View.GONE
        // In types 5, 110 and 9, imgBeauty shows the mic state; in other types it opens beauty
        // settings.
        if (type == 5 || type == 110 || type == 9) {
            mBinding?.layout2?.imgBeauty?.setImageResource(if (isMicOpen) R.mipmap.ic_dialog_apply_mic_mic_open else R.mipmap.ic_dialog_apply_mic_mic_close)
        } else {
            mBinding?.layout2?.imgBeauty?.setImageResource(R.mipmap.ic_live_beauty)
        }
        mBinding?.layout2?.apply {
            // State 1 is the host linked with a user: it shows that user, the hang-up button and
            // the playing animation.
            if (curStatus == 1) {
                mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply_list)
                ivFace.visibility = View.VISIBLE
                tvId.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                ImageLoader.displayFace(ivFace, getHead150(lineMicUserHead))
                this.tvId.text = "ID:$lineMicUserID"
                this.tvName.text = lineMicUserName
                imgHungUp.visibility = View.VISIBLE
                tvLineMicCancel.visibility = View.GONE
                bgBowen.visibility = View.VISIBLE
                llLineMicStatus.visibility = View.VISIBLE
                lottieLive.playAnimation()
                imgBeauty.visibility = View.GONE
                imgCamera.visibility = View.GONE
                tvEmpty.visibility = View.GONE
                imgEmpty.visibility = View.GONE
                tvWaitTips.visibility = View.GONE
            } else if (curStatus == 2) {
                mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply)
                tvEmpty.visibility = View.VISIBLE
                imgEmpty.visibility = View.VISIBLE
                ivFace.visibility = View.GONE
                tvId.visibility = View.GONE
                tvName.visibility = View.GONE
                bgBowen.visibility = View.GONE
                llLineMicStatus.visibility = View.GONE
                lottieLive.cancelAnimation()
                imgHungUp.visibility = View.GONE
                tvLineMicCancel.visibility = View.VISIBLE
                tvLineMicCancel.setText(R.string.txt_line_mic_apply_chat)
                tvLineMicCancel.setBackgroundResource(R.drawable.bg_btn_start_live)
                tvLineMicCancel.setTextColor(Color.BLACK)
                tvWaitTips.visibility = View.GONE
                // Type 110 hides the camera and beauty buttons while applying (states 2 and 3),
                // but state 4 shows imgBeauty as the mic toggle.
                if (type == 110) {
                    mBinding?.layout2?.imgBeauty?.visibility = View.GONE
                    mBinding?.layout2?.imgCamera?.visibility = View.GONE
                } else {
                    imgBeauty.visibility = View.VISIBLE
                    imgCamera.visibility = View.VISIBLE
                }
            } else if (curStatus == 3) {
                mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply)
                tvEmpty.visibility = View.GONE
                imgEmpty.visibility = View.GONE
                ivFace.visibility = View.VISIBLE
                tvId.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                llLineMicStatus.visibility = View.GONE
                lottieLive.cancelAnimation()
                bgBowen.visibility = View.VISIBLE
                ImageLoader.displayFace(ivFace, getHead150(lineMicUserHead))
                this.tvId.text = "ID:$lineMicUserID"
                this.tvName.text = lineMicUserName
                imgHungUp.visibility = View.GONE
                tvLineMicCancel.visibility = View.VISIBLE
                tvLineMicCancel.setText(R.string.cancel)
                tvLineMicCancel.setBackgroundResource(R.drawable.bg_btn_cancel_live)
                tvLineMicCancel.setTextColor(Color.parseColor("#FF3D9F"))
                tvWaitTips.visibility = View.VISIBLE
                if (type == 110) {
                    mBinding?.layout2?.imgBeauty?.visibility = View.GONE
                    mBinding?.layout2?.imgCamera?.visibility = View.GONE
                } else {
                    imgBeauty.visibility = View.VISIBLE
                    imgCamera.visibility = View.VISIBLE
                }
            } else if (curStatus == 4) {
                mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply)
                tvEmpty.visibility = View.GONE
                imgEmpty.visibility = View.GONE
                ivFace.visibility = View.VISIBLE
                tvId.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                bgBowen.visibility = View.VISIBLE
                llLineMicStatus.visibility = View.VISIBLE
                lottieLive.playAnimation()
                ImageLoader.displayFace(ivFace, getHead150(lineMicUserHead))
                this.tvId.text = "ID:$lineMicUserID"
                this.tvName.text = lineMicUserName
                imgHungUp.visibility = View.VISIBLE
                tvLineMicCancel.visibility = View.GONE
                tvWaitTips.visibility = View.GONE
                if (type == 110) {
                    mBinding?.layout2?.imgBeauty?.visibility = View.VISIBLE
                    mBinding?.layout2?.imgCamera?.visibility = View.GONE
                } else {
                    imgBeauty.visibility = View.VISIBLE
                    imgCamera.visibility = View.VISIBLE
                }
            }
            // The camera icon is refreshed in every state from isCameraOpen.
            mBinding?.layout2?.imgCamera?.setImageResource(if (isCameraOpen) R.mipmap.ic_camera_line_mic else R.mipmap.ic_camera_line_mic_close)
        }
    }

    /**
     * For a host this only records the switch. A guest ignores isOpen and is moved to state 2.
     */
    fun setSwitchStatus(isOpen: Boolean) {
        if (isHost) {
            isLineMicOpen = isOpen
            mBinding?.imgSwitch?.setImageResource(if (isLineMicOpen) R.mipmap.ic_line_mic_invite_open else R.mipmap.ic_line_mic_invite_close)
        } else {
            //连麦的人
            toApply()
        }

    }

    fun setupApplyList(data: LMQueryListRes?) {
        // The filtered list is assigned onto lmList, not onto the passed data object.
        lmList = data?.copy()

        // On null input the old rows stay in the adapter and the UI is not touched.
        if (lmList == null) {
            return
        }
        // For a guest this goes through toApply, which sets curStatus to 2 and redraws, so it is
        // skipped while the guest is waiting (3) or linked (4). It only runs once the view binding
        // exists.
        if (mBinding != null && curStatus != 3 && curStatus != 4) {
            // For a guest this goes through toApply, which sets curStatus to 2 and redraws, so it
            // is skipped while the guest is waiting (3) or linked (4).
            // It only runs once the view binding exists.
            setSwitchStatus(lmList?.actorIsOpen == 1)
        }
        // Example rows: (user 7, status 0), (user 0, status 0), (user 9, status 1). Types 5, 110
        // and 9 keep only user 7; other types keep users 7 and 9.
        if (type == 5 || type == 110 || type == 9) {
            if (lmList?.arrs != null) {
                val arrs = ArrayList<LMListInfoBean>()
                lmList?.arrs?.forEach {
                    if (it.status == 0) {
                        if (it.userId > 0) {
                            arrs.add(it)
                        }
                    }
                }
                lmList?.arrs = arrs
            }
        } else {
            if (lmList?.arrs != null) {
                val arrs = ArrayList<LMListInfoBean>()
                lmList?.arrs?.forEach {
                    if (it.userId > 0) {
                        arrs.add(it)
                    }
                }
                lmList?.arrs = arrs
            }
        }

        // The empty placeholders are shown both when arrs is null and when it is empty.
        if (lmList?.arrs?.isNullOrEmpty() == false) {
            mBinding?.layout1?.tvEmpty?.visibility = View.GONE
            mBinding?.layout1?.imgEmpty?.visibility = View.GONE
            mBinding?.layout1?.recyclerView?.visibility = View.VISIBLE
            adapter?.refresh(lmList?.arrs)
        } else {
            mBinding?.layout1?.tvEmpty?.visibility = View.VISIBLE
            mBinding?.layout1?.imgEmpty?.visibility = View.VISIBLE
            mBinding?.layout1?.recyclerView?.visibility = View.GONE
            adapter?.refresh(lmList?.arrs)
        }
        // The title gets the row count appended directly, e.g. the apply-list text followed by
        // "2".
        mBinding?.tvTitle?.text = ThemeManager.getLocalString(R.string.txt_line_mic_apply_list) + lmList?.arrs?.size
    }

    /**
     * When op_type is 1 the flag updates the mic (its icon changes only in types 5, 110 and 9);
     * any other op_type updates the camera.
     */
    fun setupCamera(cameraOpen: Boolean, op_type: Int) {
        if (op_type == 1) {
            isMicOpen = cameraOpen
            if (type == 5 || type == 110 || type == 9) {
                mBinding?.layout2?.imgBeauty?.setImageResource(if (isMicOpen) R.mipmap.ic_dialog_apply_mic_mic_open else R.mipmap.ic_dialog_apply_mic_mic_close)
            }
        } else {
            isCameraOpen = cameraOpen
            mBinding?.layout2?.imgCamera?.setImageResource(if (isCameraOpen) R.mipmap.ic_camera_line_mic else R.mipmap.ic_camera_line_mic_close)
        }
    }

    /**
     * callBack runs only on confirm; the cancel button just closes the message dialog.
     */
    fun showMsg(msg: String, callBack: () -> Unit) {
        MessageDialog.Builder(requireActivity()).setMessage(msg).setTitle(R.string.txt_reminder).setCancel(R.string.cancel).setListener(object : MessageDialog.OnListener {
            override fun onConfirm(dialog: CommonDialog?) {
                dialog?.dismiss()
                callBack()
            }
        }).show()
    }


    /**
     * Stores the user being applied to and enters state 3 (waiting).
     */
    fun toWaitAct(lineMicUserHead: String, lineMicUserID: String, lineMicUserName: String) {
        this.lineMicUserHead = lineMicUserHead
        this.lineMicUserID = lineMicUserID
        this.lineMicUserName = lineMicUserName
        this.curStatus = 3
        showStatus2()
    }


    /**
     * Sets state 2; used by setSwitchStatus for guests.
     */
    fun toApply() {
        this.curStatus = 2
        showStatus2()
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the binding, so no branch matches before the
        // binding exists.
        when (v) {

            // 连键选择
            mBinding?.imgSwitch -> {
                // Closing applications needs confirmation, and the flag changes only after
                // confirm. Opening takes effect at once, with the listener notified first.
                if (isLineMicOpen) {
                    showMsg(ThemeManager.getLocalString(R.string.txt_line_mic_close_tips)) {
                        isLineMicOpen = false
                        mBinding?.imgSwitch?.setImageResource(R.mipmap.ic_line_mic_invite_close)
                        listener?.changeLineMicSwitch(isLineMicOpen)
                    }
                } else {
                    listener?.changeLineMicSwitch(true)
                    isLineMicOpen = true
                    mBinding?.imgSwitch?.setImageResource(R.mipmap.ic_line_mic_invite_open)
                }
            }

            // 挂断
            mBinding?.layout2?.imgHungUp -> {
                // Hang-up also needs confirmation and passes the stored user ID, which a guest has
                // only from toWaitAct.
                showMsg(ThemeManager.getLocalString(R.string.txt_line_mic_close_tips2)) {
                    listener?.hungup(lineMicUserID)
                }
            }

            // One button, two roles: in state 2 it applies with the current camera and mic flags,
            // in state 3 it cancels, and in other states it does nothing.
            mBinding?.layout2?.tvLineMicCancel -> {
                if (curStatus == 2) {
                    listener?.applyLineMic(isCameraOpen, isMicOpen)
                } else if (curStatus == 3) {
                    listener?.cancelApply()
                }

            }

            mBinding?.layout2?.imgCamera -> {
                // isCameraOpen is not flipped here; the icon changes only when setupCamera is
                // called back.
                listener?.cameraSwitch(!isCameraOpen)
            }

            mBinding?.layout2?.imgBeauty -> {
                // Unlike the camera, the mic flag is flipped locally at once and then reported to
                // the listener.
                if (type == 5 || type == 110 || type == 9) {
                    isMicOpen = !isMicOpen
                    listener?.micSwitch(isMicOpen)
                    mBinding?.layout2?.imgBeauty?.setImageResource(if (isMicOpen) R.mipmap.ic_dialog_apply_mic_mic_open else R.mipmap.ic_dialog_apply_mic_mic_close)
                } else {
                    // In other room types the dialog closes after asking for the beauty panel.
                    listener?.showBeauty()
                    dismiss()
                }
            }

            mBinding?.imgBeauty2 -> {

                listener?.showBeauty()
                dismiss()
            }

            mBinding?.viewOut -> {
                dismiss()
            }
        }
    }

    /**
     * Taps and adapter actions are dropped while this is null.
     */
    var listener: OnListener? = null

    interface OnListener {
        fun getList()

        fun changeLineMicSwitch(isOpen: Boolean)

        fun applyLineMic(isOpen: Boolean, isMicOpen: Boolean)

        fun cancelApply()

        fun hungup(userId: String)

        fun cameraSwitch(isOpen: Boolean)

        fun showBeauty()

        fun agree(userId: String)

        fun reject(userId: String)

        fun showUserCard(userId: String)

        fun micSwitch(isOpen: Boolean)
    }
}
