/*
 * Hosts a bottom-anchored marbles betting game: a GameSocketHelper connects to the game server,
 * and decoded packets come back through EventBus on the main thread. onGameInfo routes each packet
 * by message id into MarblesGameView updates, gold refreshes and child tips or result dialogs.
 * After connecting, the dialog logs into the room; the login reply carries full state, and later
 * progress pushes drive the stages: 1 betting, 2 ball animation, 3 settlement. When a settlement
 * arrives while the animation is still playing, waitBallAnimalEnd, waitTimestamp and
 * state_three_info carry it until the view reports onAnimEnd. onDestroy unregisters from EventBus
 * and shuts the connection.
 */
package com.belvolix.game.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.ThemeManager
import com.belvolix.game.MarbleConstant
import com.belvolix.game.bean.GameAllBetInfoResult
import com.belvolix.game.bean.GameBetResult
import com.belvolix.game.bean.GameProgressInfo
import com.belvolix.game.bean.GameResult
import com.belvolix.game.bean.GameState3Info
import com.belvolix.game.bean.GameStateInfo
import com.belvolix.game.bean.GameUpdateCoinResult
import com.belvolix.game.helper.GameDataPacket
import com.belvolix.game.helper.GameSocketHelper
import com.belvolix.game.widget.MarblesGameView
import com.belvolix.game_marbles.R
import com.belvolix.game_marbles.databinding.DialogMarblesGameBinding
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.utils.AppSpanUtils
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.event.CloseMarblesGameEvent
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Long
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.reflect.TypeToken

class MarblesGameDialog : BaseDialogFragment<DialogMarblesGameBinding>() {
    val TAG = "MarblesGameDialog"
    /**
     * Created in initView and set to null in onDestroy, so every use goes through a safe call.
     */
    var gameSocketHelper: GameSocketHelper? = null
    /**
     * Mirrors the socket state and is pushed to the view from the connect listener callbacks.
     */
    var isGameOnline = false
    var anchorId: String = ""
    /**
     * Each of these child dialogs is kept so it can be dismissed before a replacement is shown and
     * when this dialog is dismissed.
     */
    var resultDialog: MarblesGameResultDialog? = null
    var tipsDialog: MarblesGameTipsDialog? = null
    var roomId: Int? = null
    var waitBallAnimalEnd = false      //是否需等待动画播放完
    /**
     * Absolute epoch seconds, not a duration: cur_time 10 received at now 1000 stores 1010, and
     * onAnimEnd later subtracts the current time again.
     */
    var waitTimestamp: Long = 0L      //动画播放后的倒计时时间
    var state_three_info: GameState3Info? = null  //结算阶段信息，动画结束后展示


    companion object {

        /**
         * The keys "RoomId" and "anchorId" must match the ones read back in initView.
         */
        fun newInstance(roomId: Int, anchorId: String): MarblesGameDialog {
            val args = Bundle()
            args.putInt("RoomId", roomId)
            args.putString("anchorId", anchorId)
            val fragment = MarblesGameDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Closes any open tips or result dialog together with the game dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        tipsDialog?.dismiss()
        resultDialog?.dismiss()
    }

    override fun onStart() {
        // The game panel shows with no dimming and sits at the bottom of the screen; gravity is
        // set only when a dialog exists.
        setWindow_dimAmount(0.0f)
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LogUtils.d("TAG====", "initView: ==============")
        EventBus.getDefault().register(this)
        arguments?.let {
            // getInt yields 0 when the key is absent.
            roomId = it.getInt("RoomId")
            anchorId = it.getString("anchorId") ?: ""
        }
        mBinding?.apply {
            // The anchor id is given to the view before its listener is set, and it is also
            // appended to the rank page route below.
            marbleView.anchor_id =anchorId
            marbleView.listener = object : MarblesGameView.OnGameClickListener {
                override fun onCloseView() {
                    dismiss()
                }

                // Acts only when a settlement was deferred by setupGameProgress. It recomputes the
                // remaining seconds, e.g. waitTimestamp 1010 at now 1004 gives 6, which shows the
                // result; at now 1008 it gives 2, which showMarblesResult drops. The flag is
                // cleared on every animation end.
                override fun onAnimEnd() {
                    if (waitBallAnimalEnd) {
                        state_three_info?.let {
                            var waittime = waitTimestamp - System.currentTimeMillis() / 1000
                            LogUtils.d(TAG, "setupGameProgress: [[---222222----showMarblesResult")
                            val user_info = it.user_info
                            // Only a user_info status of 3 or 4 pushes after_gold to the account
                            // and the view; this is the same rule as in setupGameProgress.
                            if (user_info != null && (user_info.state_status == 4 || user_info.state_status == 3)) {
                                AccountHelper.refresh(gold = user_info.after_gold.toString())
                                mBinding?.marbleView?.updateCoin(user_info.after_gold)
                            }
                            showMarblesResult(it, waittime)
                        }
                    }
                    waitBallAnimalEnd = false
                }

                override fun onBet(
                    bet_money1: Long,
                    bet_money2: Long,
                    bet_money3: Long,
                    bet_money4: Long,
                    bet_money5: Long,
                    bet_money6: Long,
                    bet_money7: Long,
                    bet_money8: Long
                ) {
                    // The confirmation shows the sum of the eight amounts, e.g. 100, 50 and six
                    // zeros shows 150. The bet is sent only on the sure button, and the tips
                    // dialog is also dismissed when the bet reply arrives.
                    showTipsDialog(
                        ThemeManager.getLocalString(R.string.txt_game_sure_join),
                        AppSpanUtils()
                            .append(ThemeManager.getLocalString(R.string.txt_game_all_bet_money))
                            .appendImage(R.drawable.ic_marbles_gold_12, 2)
                            .append("${bet_money1 + bet_money2 + bet_money3 + bet_money4 + bet_money5 + bet_money6 + bet_money7 + bet_money8}")
                            .create(),
                        ThemeManager.getLocalString(com.belvolix.game_marbles.R.string.sure),
                        ThemeManager.getLocalString(com.belvolix.game_marbles.R.string.cancel), false
                    ) {
                        gameSocketHelper?.gameBet(
                            bet_money1,
                            bet_money2,
                            bet_money3,
                            bet_money4,
                            bet_money5,
                            bet_money6,
                            bet_money7,
                            bet_money8
                        )
                        tipsDialog?.dismiss()

                    }
                }

                override fun onButtonClick(type: Int) {
                    // 1, 2 and 3 open the record, rank and rule pages; any other type is ignored.
                    when (type) {
                        1 -> {
                            ARouterPath.toMarbleGame(MarbleConstant.game_record)
                        }

                        2 -> {
                            ARouterPath.toMarbleGame("${MarbleConstant.game_rank}&anchor_id=${anchorId}")
                        }

                        3 -> {
                            ARouterPath.toMarbleGame(MarbleConstant.game_rule)
                        }

                        else -> {}
                    }
                }

                // View-requested tips go through showTipsDialog, so only one tips dialog is open
                // at a time.
                override fun showTips(
                    title: String, content: SpannableStringBuilder, sureTxt: String,
                    cancelTxt: String?, hasClose: Boolean, callback: () -> Unit
                ) {
                    showTipsDialog(title, content, sureTxt, cancelTxt, hasClose) {
                        callback.invoke()
                    }
                }
            }
        }
        // The ids and token are set before start(), and the listener is assigned before start() so
        // connection callbacks reach this dialog.
        gameSocketHelper = GameSocketHelper(this)
        gameSocketHelper?.setupGameInfo(
            AccountHelper.getUserId().str2Long(),
            anchorId.str2Long(),
            AccountHelper.getAuthorizationToken(),
        )
        gameSocketHelper?.listener = object : GameSocketHelper.ConnectListener {
            // After the dialog is marked online it logs into the room; the comments on the msgId
            // branches mark 1 as the room login reply.
            override fun onconnect() {
                LogUtils.d(TAG, "onconnect: =======游戏链接成功")
                isGameOnline = true
                mBinding?.marbleView?.setGameOnline(isGameOnline)
                gameSocketHelper?.loginGameRoom()
            }

            override fun onDisconnect() {
                LogUtils.d(TAG, "onDisconnect: =======断开链接")
                isGameOnline = false
                mBinding?.marbleView?.setGameOnline(isGameOnline)
            }
        }
        gameSocketHelper?.start()
    }

    /**
     * Unregisters from EventBus before shutting the socket, then drops the helper so later safe
     * calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        gameSocketHelper?.shutdownConnect()
        gameSocketHelper = null
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "MarblesGameDialog")
    }

    /**
     * Dispatches on msgId; unknown ids are ignored. A code above 0 counts as a failure: its msg is
     * toasted and the branch returns early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInfo(event: GameDataPacket.UnpackResult) {
        when (event.msgId) {
            1 -> {  //登录房间
                LogUtils.d(TAG, "onGameInfo: GAME_DANZHU_LOGIN    ")
                // Only the login branch catches parse or field errors, and it just logs them.
                try {
                    GsonUtils.fromJson<GameResult<GameStateInfo>>(
                        event.jsonBody,
                        object : TypeToken<GameResult<GameStateInfo>>() {}.type
                    ).let {
                        if (it.code > 0) {
                            shortToast(it.msg)
                            return
                        }
                        // Stage handling runs first, then gold, this user's bets, all bets, hiding
                        // the loader and the rules.
                        setupGameProgress(it.data.game_progress_info)
                        AccountHelper.refresh(gold = it.data.user_info.gold.toString())
                        mBinding?.marbleView?.updateCoin(it.data.user_info.gold)
                        mBinding?.marbleView?.setupSelfBetInfo(it.data.game_self_bet_info)
                        mBinding?.marbleView?.setupAllBetInfo(it.data.game_all_bet_info, false)
                        mBinding?.marbleView?.hideLoading()
                        //显示规则页
                        mBinding?.marbleView?.setupGameRule(it.data.game_rule)
                    }
                } catch (e: Exception) {
                    LogUtils.d(TAG, "onGameInfo: e:${e}")
                }
            }

            2 -> {  //下注
                GsonUtils.fromJson<GameResult<GameBetResult>>(
                    event.jsonBody,
                    object : TypeToken<GameResult<GameBetResult>>() {}.type
                ).let {
                    // The pending confirmation closes on any bet reply, whether it succeeded or
                    // failed.
                    tipsDialog?.dismiss()
                    if (it.code > 0) {
                        shortToast(it.msg)
                        return
                    }

                    shortToast(R.string.txt_game_join_success)
                    AccountHelper.refresh(gold = it.data.after_coin.toString())
                    mBinding?.marbleView?.betSuccess()
                    mBinding?.marbleView?.updateCoin(it.data.after_coin)
                    mBinding?.marbleView?.setupSelfBetInfo(it.data.game_self_bet_info)
                }
            }

            200 -> {  //全部下注信息
                GsonUtils.fromJson<GameResult<GameAllBetInfoResult>>(
                    event.jsonBody,
                    object : TypeToken<GameResult<GameAllBetInfoResult>>() {}.type
                ).let {
                    // Broadcast totals use setupAllBetInfo's default second argument, while the
                    // login branch passes false.
                    mBinding?.marbleView?.setupAllBetInfo(it.data.game_all_bet_info)
                }
            }

            3 -> {  //金币更新
                GsonUtils.fromJson<GameResult<GameUpdateCoinResult>>(
                    event.jsonBody,
                    object : TypeToken<GameResult<GameUpdateCoinResult>>() {}.type
                )
                    .let {
                        // Gold is updated only on code 0; other codes are ignored silently, with
                        // no toast.
                        if (it.code == 0) {
                            AccountHelper.refresh(gold = it.data.gold.toString())
                            mBinding?.marbleView?.updateCoin(it.data.gold)
                        }
                    }
            }

            201 -> {  //游戏进度
                GsonUtils.fromJson<GameResult<GameProgressInfo>>(
                    event.jsonBody,
                    object : TypeToken<GameResult<GameProgressInfo>>() {}.type
                )
                    .let {
                        // Progress pushes have no code check and go straight into the stage
                        // handling.
                        setupGameProgress(it.data)
                    }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameClose(event: CloseMarblesGameEvent) {
        dismiss()
    }


    /**
     * No threadMode is given, so EventBus's default posting thread applies. Gold changes only when
     * the notice's userId is the current account.
     */
    @Subscribe
    fun onEvent(it: ChargeNotifyResult) {
        if (AccountHelper.isMe("${it.userId}")) {
            AccountHelper.refresh(gold = "${it.gold}")
            mBinding?.marbleView?.updateCoin(it.gold)
        }
    }


    /**
     * Always passes stage and cur_time to the view first. Stage 1 resets the balls and closes the
     * last result; stage 2 starts the route animation; stage 3 shows or defers the settlement;
     * anything else only resets the balls.
     */
    fun setupGameProgress(progresInfo: GameProgressInfo) {
        mBinding?.marbleView?.setupCurStage(progresInfo.stage, progresInfo.cur_time)
        if (progresInfo.stage == 1) {    //下注阶段
            mBinding?.marbleView?.resetBallPosition()
            resultDialog?.dismiss()

        } else if (progresInfo.stage == 2 && progresInfo.state_two_info != null) {  //动画阶段
            mBinding?.marbleView?.apply {
                tipsDialog?.dismiss()
                resetWaitBetInfo()
                // Any open tips dialog closes and pending bet info resets before the animation
                // built from route_list starts.
                getAnimal(initRountList(progresInfo.state_two_info!!.route_list))
            }

        } else if (progresInfo.stage == 3) {    //结算阶段
            // The top-level user_info is copied onto the settlement object so the deferred path in
            // onAnimEnd still has it.
            state_three_info = progresInfo.state_three_info
            state_three_info?.user_info = progresInfo.user_info
            // While balls are still moving, the result waits for onAnimEnd instead of covering the
            // animation.
            if (mBinding?.marbleView?.isPlaying == true) {//动画-结算阶段
                waitBallAnimalEnd = true
                // cur_time is taken as seconds left, e.g. cur_time 8 at now 2000 stores 2008.
                waitTimestamp = progresInfo.cur_time + (System.currentTimeMillis() / 1000)
                return
            }
            state_three_info?.let {
                val user_info = it.user_info
                if (user_info != null && (user_info.state_status == 4 || user_info.state_status == 3)) {
                    AccountHelper.refresh(gold = user_info.after_gold.toString())
                    mBinding?.marbleView?.updateCoin(user_info.after_gold)
                }
                LogUtils.d(TAG, "setupGameProgress: [[-------showMarblesResult")
                showMarblesResult(it, progresInfo.cur_time)
            }
        } else {
            mBinding?.marbleView?.resetBallPosition()
        }
    }

    /**
     * A curTime of 3 or less shows nothing, e.g. 3 is skipped and 4 is shown. Any previous result
     * dialog is dismissed first. The title is hidden while the result shows, and dismissing the
     * result by the user also closes this game dialog.
     */
    fun showMarblesResult(it: GameState3Info, curTime: Long) {
        try {
            LogUtils.d(TAG, "showMarblesResult: =============${curTime}")
            if (curTime <= 3) return //不超过3秒不显示
            // Dialog creation and showing run on the UI thread; exceptions are caught and logged.
            ThreadUtils.runOnUiThread {
                resultDialog?.dismiss()
                resultDialog = MarblesGameResultDialog.newInstance(it, curTime)
                resultDialog?.dismissListener = object : BaseDialogFragment.OnLifeListener {
                    override fun onDismiss(isByUser: Boolean) {
                        mBinding?.marbleView?.switchTitle(true)
                        if (isByUser) {
                            dismiss()
                        }
                    }

                    override fun onShow() {
                        mBinding?.marbleView?.switchTitle(false)
                    }
                }
                resultDialog?.show(childFragmentManager)
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "showMarblesResult: =======2222======${e}")
        }
    }

    /**
     * Replaces any existing tips dialog, so at most one is held at a time. The callback runs only
     * on the sure button, and the caller decides whether to dismiss.
     */
    fun showTipsDialog(
        title: String, content: SpannableStringBuilder, sureTxt: String,
        cancelTxt: String? = null, hasClose: Boolean = false, callback: () -> Unit
    ) {
        tipsDialog?.dismiss()
        tipsDialog = MarblesGameTipsDialog.newInstance(
            content, title, sureTxt, cancelTxt, hasClose
        )
        tipsDialog?.listener = object : MarblesGameTipsDialog.OnBtnClickListener {
            override fun onSureClick() {
                callback.invoke()
            }
        }
        tipsDialog?.show(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }


}
