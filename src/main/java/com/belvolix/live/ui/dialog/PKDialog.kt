/*
 * Shows a bottom dialog for PK with three panels (a choice panel, a random-match panel and a
 * friend-invite panel) and picks which one to show from the integer curStatus. The host sets
 * listener, and user taps are passed on to it. The state itself moves mostly through the host
 * calling startMatch, cancelMatch, startPk and stopPK. startPk records lastPkTime and launches a
 * once-per-second coroutine countdown that rewrites the match button and, after 60 seconds,
 * switches to state 6 where ending is enabled. curStatus, lastPkTime and the other user's fields
 * may be set before the view exists, because initView reads them to restore the right panel.
 */
package com.belvolix.live.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogPkBinding
import com.belvolix.live.ui.adapter.PkInviteAdapter
import com.belvolix.net.bean.socket.PKInviteListRes
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.clicks
import com.example.glide.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PKDialog : BaseDialogFragment<DialogPkBinding>(), View.OnClickListener {

    /**
     * Receives every user action from the panels and the invite list; while it is null, taps only
     * cause the local panel changes.
     */
    var listener: OnListener? = null
    var curStatus = 0 // 0 选择页 1 未开启匹配 2 已开启匹配 3 好友PK 5 PK中 6 PK中 倒计时结束
    var otherUserHead = ""
    var otherUserName = ""
    var otherUserId = ""
    /**
     * Every 60-second check measures from this value, so while it is still 0 the elapsed time
     * counts as far beyond a minute.
     */
    var lastPkTime = 0L// 开始pk时候的时间

    /**
     * Holds the running countdown from canStopPk. It is cancelled by stopPK, onDismiss, a new
     * countdown, or itself when time runs out.
     */
    var pkStopTimeJob: Job? = null

    /**
     * Builds a separate fragment with empty arguments. It copies none of this instance's fields,
     * so state must be set on the returned object.
     */
    fun newInstance(): PKDialog {
        val fragment = PKDialog()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LogUtils.d("TAG======", "initView: $curStatus")
        LogUtils.d("TAG======", "initView:11111___ $curStatus")
        clicks(
            mBinding?.llStatus1?.imgFriend, mBinding?.llStatus1?.imgRandom, mBinding?.viewOut
        )
        // Only the matching and PK states resume the random panel. States 1 and 3 fall back to the
        // choice panel, and showStatus1 resets curStatus to 0.
        if (curStatus == 2 || curStatus == 5 || curStatus == 6) {

            // PK开始已超过60s 进入可结束PK的状态
            if (System.currentTimeMillis() - lastPkTime > 60 * 1000L && curStatus == 5) {
                curStatus = 6
            }
            // 显示匹配界面
            showRandomPk()
        } else {
            showStatus1()
        }

        CommonUtils.initTopRound(mBinding?.flBottom) // 底部设置为圆角

    }

    fun showStatus1() {
        curStatus = 0
        mBinding?.let {
            it.llStatus1.root.visibility = View.VISIBLE
            it.llStatus2.root.visibility = View.GONE
            it.llStatus3.root.visibility = View.GONE
        }
    }

    fun showRandomPk() {
        // The host may call this before the view is created or after the activity is gone, so it
        // returns without touching views in those cases.
        mBinding ?: return
        if (mActivity.isDestroyed) return
        mBinding?.llStatus1?.root?.visibility = View.GONE
        mBinding?.llStatus3?.root?.visibility = View.GONE
        mBinding?.llStatus2?.root?.visibility = View.VISIBLE
        mBinding?.imgTriangle?.visibility = View.VISIBLE
        clicks(mBinding?.llStatus2?.tvMatch)
        // 显示随机匹配
        if (curStatus == 1) {
            mBinding?.tvTitle?.setText(R.string.txt_pk_random)
            mBinding?.llStatus2?.apply {
                imgLeft.setImageResource(R.mipmap.ic_head_pk_default_left)
                imgRight.setImageResource(R.mipmap.ic_head_pk_default_right)
                tvNameLeft.text = ""
                tvNameRight.text = ""
                tvMatch.setText(R.string.txt_pk_random_match)
                tvMatch.isSelected = false
                tvMatch.isEnabled = true
                tvMatch.alpha = 1.0F
                lottieMatch.visibility = View.GONE
                lottieMatch.cancelAnimation()
            }
        }// 匹配中
        else if (curStatus == 2) {
            mBinding?.tvTitle?.setText(R.string.txt_pk_random)
            mBinding?.llStatus2?.apply {
                LogUtils.d("TAG======", "showRandomPk: ==setup  222222===")
                ImageLoader.displayFace(
                    imgLeft, getHead150(AccountHelper.getUserInfo().avatar)
                )
                imgRight.setImageResource(R.mipmap.ic_head_pk_default_right)
                tvNameLeft.text = AccountHelper.getUserInfo().nickname
                tvNameRight.setText(R.string.txt_pk_matching)
                tvMatch.setText(R.string.txt_pk_match_cancel)
                tvMatch.isSelected = true
                tvMatch.isEnabled = true
                tvMatch.alpha = 1.0F
                lottieMatch.visibility = View.VISIBLE
                lottieMatch.playAnimation()
            }
        }// 显示pk中 只有60s倒计时
        else if (curStatus == 5) {
            mBinding?.tvTitle?.setText(R.string.txt_pk_ing)
            mBinding?.llStatus2?.apply {
                ImageLoader.displayFace(
                    imgLeft, getHead150(AccountHelper.getUserInfo().avatar)
                )
                ImageLoader.displayFace(imgRight, getHead150(otherUserHead))
                tvNameLeft.text = AccountHelper.getUserInfo().nickname
                tvNameRight.text = otherUserName
                // Shows 60 until the first tick of canStopPk replaces it with the real remaining
                // seconds.
                tvMatch.setText(
                    ThemeManager.getLocalString(R.string.txt_pk_match_end2, 60)
                )
                tvMatch.isSelected = true
                tvMatch.isEnabled = false
                tvMatch.alpha = 0.4F
                lottieMatch.visibility = View.GONE
                lottieMatch.cancelAnimation()
            }
            // The countdown restarts only while time remains. canStopPk cancels any earlier job,
            // so repeated redraws keep a single ticker.
            if (System.currentTimeMillis() - lastPkTime < 60 * 1000L) {
                canStopPk()
            }

        }// pk中 倒计时结束 可点击结束pk
        else if (curStatus == 6) {
            mBinding?.tvTitle?.setText(R.string.txt_pk_ing)
            mBinding?.llStatus2?.apply {
                ImageLoader.displayFace(
                    imgLeft, getHead150(AccountHelper.getUserInfo().avatar)
                )
                ImageLoader.displayFace(imgRight, getHead150(otherUserHead))
                tvNameLeft.text = AccountHelper.getUserInfo().nickname
                tvNameRight.text = otherUserName
                tvNameRight.visibility = View.VISIBLE
                tvMatch.setText(R.string.txt_pk_match_end)
                tvMatch.isSelected = true
                tvMatch.isEnabled = true
                tvMatch.alpha = 1.0F
                lottieMatch.visibility = View.GONE
                lottieMatch.cancelAnimation()
            }
        }

    }

    // 更新好友PK列表
    fun setFriendInviteInfo(inviteInfo: PKInviteListRes) {
        // The empty view is shown when arrs is null or has no items, and is hidden otherwise.
        adapter?.refresh(inviteInfo.arrs)
        mBinding?.llStatus3?.empty?.visibility =
            if (inviteInfo.arrs.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    // 对方打开显示好友pk dialog
    fun showFriendPk() {
        mBinding ?: return
        if (mActivity.isDestroyed) return
        mBinding?.llStatus1?.root?.visibility = View.GONE
        mBinding?.llStatus2?.root?.visibility = View.GONE
        mBinding?.llStatus3?.root?.visibility = View.VISIBLE
        mBinding?.llStatus3?.recyclerView?.adapter = adapter
        mBinding?.imgTriangle?.visibility = View.GONE
        mBinding?.llStatus3?.empty?.empty(
            R.mipmap.bg_list_empty,
            R.string.accountDynamicEmpty,
            getPt(60),
            getPt(60)
        )
        // Makes the empty view transparent so the panel background shows through.
        mBinding?.llStatus3?.empty?.setBackgroundColor(0x0)
        // 获取好友列表
        listener?.getFriendList()

    }

    override fun onClick(v: View?) {
        if (v === mBinding?.llStatus1?.imgFriend) {//好友pk
            mBinding?.tvTitle?.setText(R.string.txt_pk_friend)
            curStatus = 3

            showFriendPk()

        } else if (v === mBinding?.llStatus1?.imgRandom) {//随机pk
            mBinding?.tvTitle?.setText(R.string.txt_pk_random)
            curStatus = 1
            showRandomPk()

        } else if (v === mBinding?.llStatus2?.tvMatch) {
            // Taps on the match button within 2000 ms of a previous one are ignored, so the host
            // is not asked twice.
            if (CommonUtils.isFastClick(2000)) {
                return
            }
            if (curStatus == 1) {//开启匹配
                LogUtils.d("TAG======", "onClick: -===========开启匹配")
                // curStatus stays 1 here; the panel changes only when the host confirms by calling
                // startMatch().
                listener?.startMatch()

            } else if (curStatus == 2) {//取消匹配
                LogUtils.d("TAG======", "onClick: -===========取消匹配")
                // The panel is reset to state 1 locally before the host is told, so the UI does
                // not wait for the host.
                cancelMatch()
                listener?.stopMatch()
            } else if (curStatus == 6) {//结束pk
                LogUtils.d("TAG======", "onClick: -===========结束pk")
                // Only the host is notified. The countdown and curStatus are reset when the host
                // calls this dialog's stopPK.
                listener?.stopPK()
            }


        } else if (v === mBinding?.viewOut) {
            // Dismissing runs onDismiss, which cancels any countdown.
            dismiss()
        }
    }


    interface OnListener {
        /**
         * 开始匹配
         */
        fun startMatch()

        /**
         * 停止匹配
         */
        fun stopMatch()

        /**
         * 获取去好友列表 list
         */
        fun getFriendList()

        /**
         * 邀请用户
         */
        fun inviteUSer(userId: String)

        /**
         * 同意pK
         */
        fun agreePK(userId: String)

        /**
         * 忽略pk
         */
        fun ignoredPK(userId: String)

        /**
         * 展示用户主页信息
         */
        fun showUserInfo(userId: String)

        /**
         * 停止pk
         */
        fun stopPK()
    }

    /**
     * Stores the opponent's head, name and id for the redraw, starts the 60-second clock, shows
     * the PK panel, and starts the countdown.
     */
    fun startPk(userHead: String, userName: String, userId: String) {
        otherUserHead = userHead
        otherUserName = userName
        otherUserId = userId
        lastPkTime = System.currentTimeMillis()
        curStatus = 5
        showRandomPk()
        LogUtils.d("TAG======", "startPk: ====pkDialog=======开始pk")
        canStopPk()
    }

    /**
     * 结束pk
     */
    fun stopPK() {
        // Cancels the countdown and sets state 0 without redrawing. The next initView therefore
        // shows the choice panel.
        pkStopTimeJob?.cancel()
        if (curStatus != 0) {
            curStatus = 0
        }
    }

    /**
     * 开始匹配
     */
    fun startMatch() {
        curStatus = 2
        showRandomPk()
    }

    /**
     * 主播点击停止匹配
     */
    fun cancelMatch() {
        curStatus = 1
        showRandomPk()
    }


    /**
     * Created once in onCreate and kept across view recreation. showFriendPk attaches it to the
     * recycler view.
     */
    private var adapter: PkInviteAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (adapter == null) {
            // Each adapter callback forwards the user id unchanged to the matching listener
            // method.
            adapter = PkInviteAdapter().apply {
                listener = object : PkInviteAdapter.onPkClickListener {
                    override fun onInvite(userId: String) {
                        this@PKDialog.listener?.inviteUSer(userId)
                    }

                    override fun onRefuse(userId: String) {
                        this@PKDialog.listener?.ignoredPK(userId)
                    }

                    override fun onAccept(userId: String) {
                        this@PKDialog.listener?.agreePK(userId)
                    }

                    override fun onHead(userId: String) {
                        this@PKDialog.listener?.showUserInfo(userId)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so it no longer writes to a dismissed dialog's views.
        pkStopTimeJob?.cancel()
    }

    /**
     * 显示倒计时
     */
    fun canStopPk() {
        // The ticker emits right away and then every 1000 ms. It is closed through
        // invokeOnCompletion below.
        val ticker = ticker(1000L, 0L)
        pkStopTimeJob?.cancel()
        // This scope is not tied to the fragment lifecycle, so the loop ends only when
        // pkStopTimeJob is cancelled.
        pkStopTimeJob = CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                for (event in ticker) {
                    // Example: 15,400 ms after the start, time is 44,600 and the button shows 44.
                    // A value like -300 still shows 0, because integer division truncates toward
                    // zero.
                    var time = lastPkTime + 1000 * 60 - System.currentTimeMillis()
                    withContext(Dispatchers.Main) {
                        mBinding?.llStatus2?.tvMatch?.text =
                            ThemeManager.getLocalString(
                                R.string.txt_pk_match_end2, (time / 1000).toString()
                            )
                        // When time runs out, the job cancels itself, which ends the loop and
                        // closes the ticker. Then state 6 is drawn with the end button enabled.
                        if (time <= 0) {
                            time = 0
                            pkStopTimeJob?.cancel()
                            curStatus = 6
                            showRandomPk()
                        }
                    }
                }
            }
        }
        // Closes the ticker channel however the job ends, whether by expiry, dismiss, stopPK or a
        // restarted countdown.
        pkStopTimeJob?.invokeOnCompletion { ticker.cancel() }
    }

}
