/*
 * Shows the end-of-round result sheet for a marbles game. newInstance packs a GameState3Info and a
 * countdown value into the arguments, and initView reads them back and fills the layout. State 3
 * also opens a win dialog after 500 ms. A per-second ticker coroutine counts down from that value
 * and closes both dialogs when it reaches zero. The sheet also closes from the close view or a
 * CloseMarblesGameEvent, and dismissing it stops the countdown.
 */
package com.belvolix.game.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.belvolix.adapter.MarblesResultAdapter
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.game.bean.GameState3Info
import com.belvolix.game.helper.MarblesGameUtils
import com.belvolix.game_marbles.R
import com.belvolix.game_marbles.databinding.DialogMarblesGameResultBinding
import com.belvolix.net.utils.AppSpanUtils
import com.example.common.base.BaseDialogFragment
import com.example.common.event.CloseMarblesGameEvent
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarblesGameResultDialog : BaseDialogFragment<DialogMarblesGameResultBinding>() {


    /**
     * Read from the "info" argument in initView; if it is null, the whole result block is skipped,
     * including the countdown.
     */
    var curGameState3Info: GameState3Info? = null
    /**
     * Seconds left when the sheet opens, read from "curTime"; startTaskGoldTime counts down from
     * this value.
     */
    var curTime = 0L
    /**
     * Held so that onDismiss and the countdown can close it together with this sheet.
     */
    var winDialog: MarblesGameWinDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Closes the win dialog and cancels the countdown before the base dismiss, so the ticker stops
     * updating or dismissing a sheet that is already gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        winDialog?.dismiss()
        timeDownJob?.cancel()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        Log.d("MarblesGameDialog", "showMarblesResult  onStart: ==============")
        setWindow_dimAmount(0F)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Set back to true on every start; only the countdown sets it to false, right before its
        // own dismiss.
        isByUser = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            curGameState3Info = it.getParcelable("info")
            curTime = it.getLong("curTime")
        }
        mBinding?.apply {
            curGameState3Info?.let { info ->
            val myInfo = info.user_info
            val state = info.user_info?.state_status ?: 0
            Log.d("MarblesGame", "initView: ==============="+state)
            tvJoinIndex.text =  ThemeManager.getLocalString(R.string.txt_game_join) + info.win_hole + "#"
            // Maps state_status to the title image: 3 gives result_1, 2 gives result_2, 1 gives
            // result_3, and 0 or any other value gives result_4. A missing user_info counts as 0.
            when (state) {
                0 -> {
                    R.drawable.ic_marbles_result_4
                }
                1 -> {
                    R.drawable.ic_marbles_result_3
                }
                2 -> {
                    R.drawable.ic_marbles_result_2
                }
                3 -> {
                    R.drawable.ic_marbles_result_1
                }
                else -> {
                    R.drawable.ic_marbles_result_4
                }
            }.let { imgTitle.setImageResource(it) }
            if (state == 3){
                llGoldWin.visibility = View.VISIBLE
                // The win dialog is posted 500 ms later on the root view, with win gold defaulting
                // to 0 when user_info is null; any exception from creating or showing it is
                // ignored.
                root?.postDelayed({
                    try {
                        winDialog = MarblesGameWinDialog.newInstance(info.user_info?.win_gold ?: 0L, info.win_hole)
                        winDialog?.show(childFragmentManager)
                    }catch (_: Exception){}
                }, 500)
            }else{
                llGoldWin.visibility = View.GONE
            }
            // Runs only when info is present, because it sits inside the let block.
            startTaskGoldTime(curTime)
            // llMyInfo is made visible only when user_info exists; otherwise it keeps the
            // visibility set in the layout.
            myInfo?.apply {
                llMyInfo.visibility = View.VISIBLE
                numGold.setNumber(win_gold)
                ImageLoader.displayFace(imgHead, getHead60(head_img.getSafeStr()))
                tvMyName.text = nickname.getSafeStr()
                tvAllGold.text = "${MarblesGameUtils.formatBetMoney2(bet_gold)}"
                tvMyJoinIndex.text = "${MarblesGameUtils.formatBetMoney2(hole_bet_gold)}"
                tvMyReward.text = "${MarblesGameUtils.formatBetMoney2(win_gold)}"
            }

            AppSpanUtils.with(tvResult)
                .append(ThemeManager.getLocalString(R.string.txt_game_result_index))
                .append("${info.win_hole}#")
                .setForegroundColor(Color.parseColor("#FFE500"))
                .create()
            tvAllJoinNum.text = "${info.total_user}"
            tvAllJoinGold.text = MarblesGameUtils.formatBetMoney2(info.bet_gold)
            tvWinnerNum.text = "${info.win_user}"
            tvGameRate.text = MarblesGameUtils.formatNum(info.rate)
            tvGameReward.text = MarblesGameUtils.formatBetMoney2(info.win_gold)
            tvGameTips.text = MarblesGameUtils.formatBetMoney(info.tip_gold)

            val adapter = MarblesResultAdapter()
            recyclerView.adapter = adapter

            adapter.refresh(info.user_win_list)

            // The empty placeholder shows for both a null list and an empty winner list.
            llEmpty.visibility = if (info.user_win_list.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            CommonUtils.initBottomRound(recyclerView)
            }

            //关闭
            viewOut.click {
                dismiss()
            }

        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "MarblesGameDialog")
    }

    /**
     * Handle of the running countdown; it is replaced on each startTaskGoldTime call and cancelled
     * in onDismiss.
     */
    var timeDownJob: Job? = null

    @OptIn(ObsoleteCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun startTaskGoldTime(startTime: Long) {
        var ingTime = 0L
        val ticker: ReceiveChannel<Unit> = ticker(delayMillis = 1000, initialDelayMillis = 0)
        // Cancels any earlier countdown so that two tickers never write to the same timer text.
        timeDownJob?.cancel()
        timeDownJob = CoroutineScope(Dispatchers.Default).launch {
            // The loop waits on IO and switches to Main only to touch views or dismiss.
            withContext(Dispatchers.IO) {
                for (unit in ticker) {
                    ingTime++
                    if (startTime - ingTime > 0) {
                        withContext(Dispatchers.Main) {
                            mBinding?.tvTimer?.text =
                                "${(startTime - ingTime)}S"
                        }
                    } else {
                        // 超过结束时间
                        withContext(Dispatchers.Main) {
                            winDialog?.dismiss()
                            isByUser = false
                            dismiss()
                        }
                    }
                }
            }
        }
        // Cancels the ticker channel whenever the job ends, including by cancellation.
        timeDownJob?.invokeOnCompletion { ticker.cancel() }
    }
    /**
     * Delivered on the main thread; closes the sheet when a CloseMarblesGameEvent is posted while
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameClose(event: CloseMarblesGameEvent) {
        dismiss()
    }
    companion object {
        /**
         * Stores info and curTime under the keys that initView reads, so both survive fragment
         * re-creation through the arguments.
         */
        fun newInstance(info : GameState3Info, curTime: Long) =
            MarblesGameResultDialog().apply {
                Log.d("MarblesGameDialog", "showMarblesResult  newInstance: ==============")
                val args: Bundle = Bundle()
                args.putParcelable("info", info)
                args.putLong("curTime", curTime)
                arguments = args
            }
    }
}
