/*
 * Drives a marble-drop betting board with eight stake slots, a balance-based stake calculator, a
 * stage countdown and a marble animation that follows seven left/right route values. Slot index 0
 * to 7 is shared by betIndexInfos and the parallel view lists, so all of them must keep the same
 * order and length. Each stake is curMoney times defaultRate, curRate and the slot's weight in
 * rateList; setupGameRule picks defaultRate from the balance, and the rate buttons scale curRate.
 * Server data enters through setupCurStage, setupSelfBetInfo and setupAllBetInfo. Confirmed bets,
 * button taps and animation completion go out through OnGameClickListener.
 */
package com.belvolix.game.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.bean.BetIndexInfo
import com.belvolix.core.ThemeManager
import com.belvolix.game.bean.GameAllBetInfo
import com.belvolix.game.bean.GameRouteInfo
import com.belvolix.game.bean.GameRuleInfo
import com.belvolix.game.bean.GameSelfBetInfo
import com.belvolix.game.helper.MarblesGameUtils
import com.belvolix.game_marbles.R
import com.belvolix.game_marbles.databinding.LayoutMarblesViewBinding
import com.belvolix.net.utils.AppSpanUtils
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.ExtraNumber.onAnimalEnd
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Long
import com.example.framework.utils.function.view.click

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarblesGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    // 基准值（以360dp宽度为例）
    private val originWidth = 360f
    /**
     * Reference design size. Each cur* dimension below is its origin value times screen width
     * divided by originWidth.
     */
    private val originHeight = 536f
    private var curWidth = originWidth
    private var curHeight = originHeight

    // 基础间距（随宽度缩放）
    val originPaddingH = 23f
    /**
     * Vertical drop per bounce. playMiddle moves the marble down by its scaled value, curPaddingV.
     */
    val originPaddingV = 38f
    /**
     * Horizontal step per bounce. playMiddle and getAnimal's running moveX add or subtract it.
     */
    var curPaddingH = originPaddingH
    var curPaddingV = originPaddingV

    // 底部间距（随宽度缩放）
    val originBottomH = 83f
    /**
     * Extra fall in playEnd, from the last bounce point down into the slot.
     */
    var curBottomH = originBottomH

    // 偏移量（随宽度缩放）
    val originOffsetX = 24f
    /**
     * Sideways shift applied only in playEnd.
     */
    var curOffsetX = originOffsetX

    // 第一个点Y轴坐标
    val originfirstDotY = 61f
    var curfirstDotY = originfirstDotY

    // 第一个点左右Padding
    val originFirstPadding = 16f
    /**
     * Depth of the first drop in playStart; getAnimal starts moveY from this value.
     */
    var curFirstPadding = originFirstPadding

    var listener: OnGameClickListener? = null//游戏点击事件
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. The view lists
     * below take their views from it, so it must be declared before them.
     */
    internal val mBind = LayoutMarblesViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val TAG = "MarblesGameView"
    var anchor_id = ""
    /**
     * Stage 1 allows betting and shows the countdown. Stages 2 and 3 block slot taps and disable
     * the confirm button.
     */
    var curStage: Int = 1  //当前阶段
    /**
     * Multiplier changed by handlerRate: times 1.25 up, times 0.8 down. One step up followed by
     * one step down returns it to about 1.
     */
    var curRate = 1f //当前倍率
    /**
     * Fraction of the balance staked per round. setupGameRule replaces it with a matching rule's
     * rate divided by 100.
     */
    var defaultRate = 0.1f //默认倍率
    var addRateSize = 1.25f
    var subRateSize = 0.8f
    /**
     * Each marble animation set is recreated for every segment and stored here, so
     * onDetachedFromWindow can cancel the one that is running.
     */
    var startAnimSet: AnimatorSet? = null
    var midelAnimSet: AnimatorSet? = null
    var endAnimSet: AnimatorSet? = null
    var timeDownAnimSet: AnimatorSet? = null
    /**
     * Gate read by noConnectService; only setGameOnline changes it.
     */
    var isOnLine = false
    /**
     * Ticker coroutine from startTaskGoldTime. It is cancelled and replaced every time a new stage
     * is set.
     */
    var timeDownJob: Job? = null
    var game_rule: List<GameRuleInfo>? = null

    /**
     * True from the start of a getAnimal run until playEnd's callback. It makes a second getAnimal
     * call return early instead of overlapping the first run.
     */
    var isPlaying = false
    /**
     * Set when a countdown tick is shown in stage 1; cleared by resetBetInfo.
     */
    var hasTimedownStart = false

    //音效
    var soundPool: SoundPool? = null
    /**
     * Sound ids returned by SoundPool.load; they stay 0 if the pool was not built.
     */
    var music_collide_id = 0
    var music_end_id = 0

    /**
     * Runs before the property initializers declared below it. So initView touches betIndexInfos,
     * rateList and the view lists only inside click lambdas, which run later. The curMoney set
     * here is assigned again by its own initializer further down.
     */
    init {
        initView()
        try {
            // Allows up to five sounds at once, so collide and end sounds from back-to-back
            // segments can overlap.
            soundPool = SoundPool.Builder()
                .setMaxStreams(5) // 同时播放音效数
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .build()


            music_collide_id = soundPool?.load(Utils.getApp(), R.raw.di_marbles_collide, 1) ?: 0
            music_end_id = soundPool?.load(Utils.getApp(), R.raw.di_marbles_end, 1) ?: 0

        } catch (e: Exception) {
            // A failure is only logged. If soundPool stays null, playMusic skips playback through
            // its null-safe call.
            Log.d("TAG_----", "playCollide: $e")
        }
    }

    /**
     * Weight of each slot. The weights are symmetric around the middle and add up to 1, so the
     * eight default stakes together equal curMoney × defaultRate × curRate. Example with balance
     * 100000, defaultRate 0.1 and curRate 1: slot 0 gets 78 and slot 3 gets 2734.
     */
    var rateList = mutableListOf(
        0.0078125f,
        0.0546875f,
        0.1640625f,
        0.2734375f,
        0.2734375f,
        0.1640625f,
        0.0546875f,
        0.0078125f
    )
    /**
     * Per-slot state. money is the pending stake, allMoney the player's confirmed total from
     * setupSelfBetInfo, and allBetMoney everyone's total from setupAllGold. select, isFixed and
     * rate drive the stake rules. Each entry's position matches its index.
     */
    var betIndexInfos = mutableListOf<BetIndexInfo>(
        BetIndexInfo(0),
        BetIndexInfo(1),
        BetIndexInfo(2),
        BetIndexInfo(3),
        BetIndexInfo(4),
        BetIndexInfo(5),
        BetIndexInfo(6),
        BetIndexInfo(7),
    )
    /**
     * Slot buttons; each one's isSelected mirrors betIndexInfos[i].select.
     */
    var betIndexLayouts = mutableListOf<LinearLayout>(
        mBind.llBtn1,
        mBind.llBtn2,
        mBind.llBtn3,
        mBind.llBtn4,
        mBind.llBtn5,
        mBind.llBtn6,
        mBind.llBtn7,
        mBind.llBtn8
    )
    /**
     * Shows, for each slot, the confirmed own total plus any pending stake.
     */
    var betIndexGolds = mutableListOf<TextView>(
        mBind.tvGold1,
        mBind.tvGold2,
        mBind.tvGold3,
        mBind.tvGold4,
        mBind.tvGold5,
        mBind.tvGold6,
        mBind.tvGold7,
        mBind.tvGold8
    )
    /**
     * Played by setupAllGold when a slot's total changes.
     */
    var goldLotties = mutableListOf<LottieAnimationView>(
        mBind.lottieGold1,
        mBind.lottieGold2,
        mBind.lottieGold3,
        mBind.lottieGold4,
        mBind.lottieGold5,
        mBind.lottieGold6,
        mBind.lottieGold7,
        mBind.lottieGold8
    )
    /**
     * Everyone's total per slot.
     */
    var betGoldAlls =
        mutableListOf<TextView>(
            mBind.tvGoldAll1,
            mBind.tvGoldAll2,
            mBind.tvGoldAll3,
            mBind.tvGoldAll4,
            mBind.tvGoldAll5,
            mBind.tvGoldAll6,
            mBind.tvGoldAll7,
            mBind.tvGoldAll8
        )
    /**
     * Payout multiplier per slot, shown with an x prefix.
     */
    var betOdds = mutableListOf<TextView>(
        mBind.tvGoldOdds1,
        mBind.tvGoldOdds2,
        mBind.tvGoldOdds3,
        mBind.tvGoldOdds4,
        mBind.tvGoldOdds5,
        mBind.tvGoldOdds6,
        mBind.tvGoldOdds7,
        mBind.tvGoldOdds8
    )

    /**
     * Cleared by a manual rate change and set again by resetRate.
     */
    var isFirstBet = true
    /**
     * Upper limit on the sum of pending stakes, checked on confirm and on a rate increase.
     */
    var max_bet_money = 10000000
    var curMoney = AccountHelper.getUserInfo().coin.str2Long()
    /**
     * Fallback stake when the computed stake is below 1 or would exceed the balance. A slot that
     * uses it is marked isFixed and then scales through its own rate instead of curRate.
     */
    var minFixedMoney = 100L

    /**
     * Scales the layout constants to the screen width, wires every button to its handler, shows
     * the balance and starts the loading view. Called once, from init.
     */
    private fun initView() {
        // 获取屏幕宽度并缩放
        curWidth = ScreenUtils.getScreenWidth().toFloat()
        curMoney = AccountHelper.getUserInfo().coin.str2Long()
        // 计算缩放比例
        val scale = curWidth / originWidth
        // scale is screen width divided by 360. A 1080-pixel screen gives 3, so curHeight becomes
        // 1608, curPaddingV 114 and curPaddingH 69.
        curHeight = scale * originHeight
        curWidth = curWidth * originHeight / originWidth

        // 基础间距（随宽度缩放）
        curPaddingV = originPaddingV * scale
        curPaddingH = originPaddingH * scale

        // 底部间距（随宽度缩放）
        curBottomH = originBottomH * scale

        // 偏移量（随宽度缩放）
        curOffsetX = originOffsetX * scale

        // 第一个点Y轴坐标（随宽度缩放）
        curfirstDotY = originfirstDotY * scale

        // 第一个点左右Padding（随宽度缩放）
        curFirstPadding = scale * originFirstPadding


        //一键下注
        mBind.imgSure.click {
            // noConnectService returns true when online. Every action continues only on true and
            // shows a toast otherwise.
            if (!noConnectService()) return@click
            // Confirm needs a nonzero pending total that is not above max_bet_money. The eight
            // pending stakes are passed in slot order and stay pending until betSuccess or
            // resetWaitBetInfo clears them.
            val selfMoneySum = calculateBetMoney()
            if (selfMoneySum == 0L) {
                shortToast(R.string.txt_please_choose_bet_index)
                return@click
            } else if (selfMoneySum > max_bet_money) {
                shortToast(R.string.txt_more_than_max_money)
                return@click
            }
            listener?.onBet(
                betIndexInfos[0].money,
                betIndexInfos[1].money,
                betIndexInfos[2].money,
                betIndexInfos[3].money,
                betIndexInfos[4].money,
                betIndexInfos[5].money,
                betIndexInfos[6].money,
                betIndexInfos[7].money
            )
        }
        //点击记录
        mBind.imgRecord.click {
            listener?.onButtonClick(1)
        }

        //点击进入排行榜
        mBind.imgRank.click {
            listener?.onButtonClick(2)
        }
        //点击问号
        mBind.imgQuestion.click {
            listener?.onButtonClick(3)
        }
        //点击余额前往充值
        mBind.llRecharge.click { }
        //点击倍数减少
        mBind.imgSub.setOnClickListener {
            if (!noConnectService()) return@setOnClickListener
            handlerRate(isAdd = false)
        }
        //点击倍数增加
        mBind.imgAdd.setOnClickListener {
            if (!noConnectService()) return@setOnClickListener
            handlerRate(isAdd = true)
        }
        //点击按钮组
        mBind.llBtn1.click { handlerBetting(0) }
        // Like llBtn1 above, each slot button passes its own index to handlerBetting. The index
        // must match the button's position in betIndexLayouts.
        mBind.llBtn2.click { handlerBetting(1) }
        mBind.llBtn3.click { handlerBetting(2) }
        mBind.llBtn4.click { handlerBetting(3) }
        mBind.llBtn5.click { handlerBetting(4) }
        mBind.llBtn6.click { handlerBetting(5) }
        mBind.llBtn7.click { handlerBetting(6) }
        mBind.llBtn8.click { handlerBetting(7) }
        //点击外部区域
        mBind.viewOut.click {
            listener?.onCloseView()
        }
        //更新金额
        updateCoin(AccountHelper.getUserInfo().coin.str2Long())

        // The loading view stays visible until hideLoading is called.
        showLoading()
        mBind.gameLoading.setupLogoAndBackground(
            R.drawable.bg_marbles_result,
            R.drawable.ic_marbles_game_logo
        )

    }

    /**
     * Toggles slot type. Stages 2 and 3 refuse, and a zero balance opens the recharge tip.
     * Otherwise the default stake is computed, and betIndex decides the final amount.
     */
    fun handlerBetting(type: Int) {
        if (!noConnectService()) return
        if (curStage == 2 ||
            curStage == 3
        ) {
            shortToast(R.string.txt_cur_stage_cannot_bet)
        } else {
            if (curMoney == 0L) {
                goldNotEnough()
                return
            } else {
                // Example: balance 50000, defaultRate 0.1, curRate 1.25, slot 4 gives 50000 × 0.1
                // × 1.25 × 0.2734375 = 1708.98, which toLong truncates to 1708.
                val money_instant = curMoney * defaultRate * curRate * rateList[type]
                betIndex(money_instant.toLong(), type)
            }
        }
    }

    /**
     * Selects an unselected slot or deselects a selected one. It then updates the slot's text, its
     * state and the pending total shown in tvConfirmGold.
     */
    fun betIndex(money: Long, type: Int) {
        var selectMoney = money
        // Tapping a selected slot deselects it. The money argument is then ignored, and the slot's
        // current stake is removed from the total.
        val isToSelect = !betIndexInfos[type].select
        val selfMoneySum = calculateBetMoney()
        //判断玩家账户余额
        if (isToSelect) {
            // Falls back to minFixedMoney when the stake is under 1, or when it would push the
            // pending total over the balance. This happens only if at least 100 of the balance
            // remains after the pending total. Example: balance 1000, pending 950, computed 200
            // gives 1150 > 1000, and only 50 is left, so the recharge tip appears.
            if (money < 1) {
                if (curMoney - selfMoneySum < minFixedMoney) {
                    goldNotEnough()
                    return
                }
                selectMoney = minFixedMoney
            } else if ((selfMoneySum + money) > curMoney) {
                if (curMoney - selfMoneySum < minFixedMoney * 1) {
                    goldNotEnough()
                    return
                }
                selectMoney = minFixedMoney
            }
        } else {
            selectMoney = betIndexInfos[type].money
        }
        betIndexLayouts[type].isSelected = isToSelect
        betIndexInfos[type].select = isToSelect
        val confirmMoney: Long
        if (!isToSelect) {
            // Deselecting shows only the confirmed total again.
            betIndexGolds[type].text =
                MarblesGameUtils.formatBetMoney(betIndexInfos[type].allMoney).toString()
            betIndexInfos[type].money = 0
            confirmMoney = selfMoneySum - selectMoney
        } else {
            betIndexGolds[type].text =
                MarblesGameUtils.formatBetMoney(betIndexInfos[type].allMoney + selectMoney)
                    .toString()
            betIndexInfos[type].money = selectMoney
            // isFixed is true exactly when the stake equals 100, including a computed stake that
            // happens to be 100. rate restarts at 1.0 for every new selection.
            betIndexInfos[type].isFixed = if (selectMoney != minFixedMoney) false else true
            betIndexInfos[type].rate = 1.0
            confirmMoney = selfMoneySum + selectMoney
        }
        LogUtils.d(
            TAG,
            "betIndex: 当前押注金额:${selectMoney}_${curMoney}_${defaultRate}_${curRate}_${rateList[type]}"
        )
        mBind.tvConfirmGold.text = confirmMoney.toString()
    }

    /**
     * Sum of pending stakes over all slots. Deselected slots hold 0, so they add nothing.
     */
    fun calculateBetMoney(): Long {
        return betIndexInfos.fold(0L) { total, bet -> total + bet.money }
    }

    /**
     * 倍数增加或减少
     */
    fun handlerRate(isAuto: Boolean = false, isAdd: Boolean) {
        if (!isAuto) {
            isFirstBet = false
            // Counts selected slots rather than money; only a count of zero matters.
            var selectMoneySum = 0L
            for (item in betIndexInfos) {
                if (!item.select) continue
                selectMoneySum += 1
            }
            if (selectMoneySum == 0L) {
                shortToast(R.string.txt_please_choose_bet_index)
                return
            }
        }
        //筹码最大不能超过当前心跳最新余额
        if (isAdd) {

            // Checks the stakes an increase would produce, against max_bet_money and against the
            // balance, before changing anything. Example: balance 100000, defaultRate 0.1, curRate
            // 1 gives a new rate of 0.125. A non-fixed slot 3 becomes 3417, and a fixed slot at
            // rate 1.0 becomes 125.
            val rate = defaultRate * curRate * addRateSize
            //组合金额相加不能超过服务端配置的最大金额
            var selectMoneySum: Long = 0
            betIndexInfos.forEach {
                if (it.select) {
                    if (it.isFixed) {//固定
                        val rate = it.rate * addRateSize
                        selectMoneySum += (minFixedMoney * rate).toLong()
                    } else {//非固定
                        val betMoney = (curMoney * rate * rateList[it.index]).toLong()
                        selectMoneySum += betMoney
                    }
                }
            }
            if (selectMoneySum > max_bet_money) {//如果超过最大金额的话，提示
                shortToast(R.string.txt_more_than_max_money)
                return
            }
            if (selectMoneySum > curMoney) {
                goldNotEnough()
                return
            }

            // Applied only after both checks pass. A refused increase leaves curRate and the fixed
            // rates unchanged.
            curRate *= addRateSize

            betIndexInfos.forEach {
                if (it.select && it.isFixed) {
                    it.rate = it.rate * addRateSize
                }
            }

        } else {

            // A decrease is refused when any selected slot would drop below 1. The return inside
            // forEach leaves handlerRate itself, because forEach is inline, so curRate is not
            // changed.
            val rate = defaultRate * curRate * subRateSize
            betIndexInfos.forEach {
                var betValue = curMoney * rate * rateList[it.index]
                if (it.isFixed) {
                    val rate = it.rate * subRateSize
                    betValue = (rate * minFixedMoney).toFloat()
                }
                if (it.select && betValue < 1) {
                    shortToast(R.string.txt_less_than_money)
                    return
                }
            }
            curRate *= subRateSize
            betIndexInfos.forEach {
                if (it.select && it.isFixed) {
                    it.rate = it.rate * subRateSize
                }
            }
        }

        // Shown as the raw float, so after one increase the label reads 1.25.
        mBind.tvRate.text = "${curRate}"
        if (!isAuto) {
            var selfMoneySum: Long = 0
            betIndexInfos.forEach {
                if (it.select) {
                    if (it.isFixed) {
                        if (isAdd) {
                            val rate = it.rate
                            it.money = (rate * minFixedMoney).toLong()
                        } else {
                            val rate = it.rate
                            it.money = (rate * minFixedMoney).toLong()
                        }
                    } else {
                        // Non-fixed stakes use the updated curRate. Fixed stakes use their own
                        // rate times 100, so a fixed slot at rate 1.25 holds 125.
                        it.money = (curMoney * defaultRate * curRate * rateList[it.index]).toLong()
                    }
                    betIndexGolds[it.index].text =
                        MarblesGameUtils.formatBetMoney(it.allMoney + it.money).toString()
                }
            }
            selfMoneySum = calculateBetMoney()
            mBind.tvConfirmGold.text = selfMoneySum.toString()
        }
    }

    /**
     * 服务端给的点排列，left为0，其余为1
     */
    fun initRountList(data: MutableList<GameRouteInfo>): MutableList<Int> {
        // Sorting by layer fixes the hop order whatever the order of arrival. "left" maps to 0 and
        // any other value maps to 1.
        if (data.size > 1) {
            // sortWith reorders the caller's list in place.
            data.sortWith(LayerComparator())
        }
        // Holds one value per route point, in sorted order. getAnimal reads 0 or less as a left
        // bounce.
        val result = mutableListOf<Int>()
        data.forEach {
            if (it.dir == "left") {
                result.add(0)
            } else {
                result.add(1)
            }
        }
        return result
    }

    /**
     * Moves the marble back to its layout position and the claw to frame 0. curRotation must be
     * reset too, because playMiddle starts its rotation from it.
     */
    fun resetBallPosition() {
        mBind.imgMarbles.translationX = 0f
        mBind.imgMarbles.translationY = 0f
        mBind.imgMarbles.rotation = 0f
        mBind.lottieClaw.setFrame(0)
        curRotation = 0f
    }

    /**
     * 服务端给的点排列（7个）
     */
    fun getAnimal(data: List<Int>) {
        // Needs exactly seven values. Any other size, or a run already in progress, is ignored.
        if (data.isEmpty() || data.size != 7) return
        if (isPlaying) return
        mBind.lottieClaw.playAnimation()
        //初始位置的Y轴坐标是
        var moveX = 0f
        // moveY tracks the marble's vertical position at each bounce, starting at the first drop
        // depth. moveX starts at the layout position.
        var moveY = curFirstPadding
        resetBallPosition()
        isPlaying = true

        // Segments chain through their end callbacks: the start drop, then playMiddle for data[0]
        // to data[5], then playEnd for data[6].
        playStart(moveY) {//起始动画播放完成,播放第二段动画
            playMiddle(moveX, moveY, data[0] <= 0) {
                // 依次播放剩余的弹跳，最后一段落入底部
                fun playStep(index: Int) {
                    // Before each segment, the position advances by the previous segment's
                    // direction. Example with data [0, 1, ...] and curPaddingH 69: moveX is -69
                    // after data[0] and back to 0 after data[1].
                    moveX = if (data[index - 1] <= 0) moveX - curPaddingH else moveX + curPaddingH
                    moveY += curPaddingV
                    if (index < data.size - 1) {
                        playMiddle(moveX, moveY, data[index] <= 0) { playStep(index + 1) }
                    } else {
                        playEnd(moveX, moveY, data[index] <= 0) {
                            // Cleared before the listener is notified, so onAnimEnd may start the
                            // next run.
                            isPlaying = false
                            listener?.onAnimEnd()
                        }
                    }
                }
                playStep(1)
            }
        }
    }

    /**
     * Running rotation in degrees. Each middle segment adds or subtracts 250.
     */
    var curRotation = 0f
    /**
     * Remaining seconds, updated on every countdown tick.
     */
    var curTime = 0L

    /**
     * 设置阶段
     */
    fun setupCurStage(state: Int, time: Long) {
        // Each call restarts the countdown from time and cancels the previous ticker. Stage 1
        // clears all bet data; stages 2 and 3 disable confirm.
        curStage = state
        curTime = time
        startTaskGoldTime(time)
        if (curStage == 1) {
            //初始化已经下注金额
            resetBetInfo()
        }
        if (curStage == 2 ||
            curStage == 3
        ) {
            //禁用下注按钮
            mBind.imgSure.isEnabled = false
        }
    }

    /**
     * 设置某个index的下注金额
     */
    private fun setupIndexBetMoney(money: Long, index: Int) {
        // A zero or negative amount leaves both allMoney and the shown text as they were.
        if (money > 0) {
            betIndexInfos[index].allMoney = money
            betIndexGolds[index].text = MarblesGameUtils.formatBetMoney(money).toString()
        }
    }

    /**
     * 更新自己的真实下注金额
     */
    fun setupSelfBetInfo(game_self_bet_info: GameSelfBetInfo) {
        setupIndexBetMoney(game_self_bet_info.one_bet, 0)
        setupIndexBetMoney(game_self_bet_info.two_bet, 1)
        setupIndexBetMoney(game_self_bet_info.three_bet, 2)
        setupIndexBetMoney(game_self_bet_info.four_bet, 3)
        setupIndexBetMoney(game_self_bet_info.five_bet, 4)
        setupIndexBetMoney(game_self_bet_info.six_bet, 5)
        setupIndexBetMoney(game_self_bet_info.seven_bet, 6)
        setupIndexBetMoney(game_self_bet_info.eight_bet, 7)
        mBind.tvMyJoin.text = MarblesGameUtils.formatBetMoney2(game_self_bet_info.user_total_bet)
    }

    /**
     * 设置全局其中一个位置的赔率。和 每个位置对应得全部金额
     */
    fun setupAllGold(money: Long, index: Int, needAnim: Boolean = false) {
        // The animation plays only when the total actually changed and needAnim is set. Listeners
        // are cleared first so repeated updates don't stack, and the end listener hides the Lottie
        // view again.
        if (betIndexInfos[index].allBetMoney != money && needAnim) {//如果有改动,播放动画显示
            goldLotties[index].visibility = View.VISIBLE
            goldLotties[index].removeAllAnimatorListeners()
            goldLotties[index].addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    goldLotties[index].visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            goldLotties[index].playAnimation()
        }

        // Stored after the comparison, so the next update compares against this value.
        betIndexInfos[index].allBetMoney = money
        betGoldAlls[index].text = MarblesGameUtils.formatBetMoney(money)
    }

    /**
     * 更新全部的下注情况
     */
    fun setupAllBetInfo(allBetInfo: GameAllBetInfo, needAnim: Boolean = true) {
        setupAllGold(allBetInfo.one_bet, 0, needAnim)
        setupAllGold(allBetInfo.two_bet, 1, needAnim)
        setupAllGold(allBetInfo.three_bet, 2, needAnim)
        setupAllGold(allBetInfo.four_bet, 3, needAnim)
        setupAllGold(allBetInfo.five_bet, 4, needAnim)
        setupAllGold(allBetInfo.six_bet, 5, needAnim)
        setupAllGold(allBetInfo.seven_bet, 6, needAnim)
        setupAllGold(allBetInfo.eight_bet, 7, needAnim)

        //设置赔率
        betOdds[0].text = "x${MarblesGameUtils.formatNum(allBetInfo.one_multiple)}"
        betOdds[1].text = "x${MarblesGameUtils.formatNum(allBetInfo.two_multiple)}"
        betOdds[2].text = "x${MarblesGameUtils.formatNum(allBetInfo.three_multiple)}"
        betOdds[3].text = "x${MarblesGameUtils.formatNum(allBetInfo.four_multiple)}"
        betOdds[4].text = "x${MarblesGameUtils.formatNum(allBetInfo.five_multiple)}"
        betOdds[5].text = "x${MarblesGameUtils.formatNum(allBetInfo.six_multiple)}"
        betOdds[6].text = "x${MarblesGameUtils.formatNum(allBetInfo.seven_multiple)}"
        betOdds[7].text = "x${MarblesGameUtils.formatNum(allBetInfo.eight_multiple)}"
        mBind.tvAllGold.text = MarblesGameUtils.formatBetMoney2(allBetInfo.total_bet)
        mBind.tvAllPerson.text = allBetInfo.total_user_num.toString()
    }

    /**
     * 下注成功
     */
    fun betSuccess() {
        // Clears pending stakes and selections. Each slot's text is set to 0 rather than to its
        // confirmed total, which setupSelfBetInfo can fill in afterwards.
        var index = 0
        for (item in betIndexInfos) {
            item.money = 0
            betIndexGolds[index].text = "0"
            betIndexLayouts[index].isSelected = false
            betIndexInfos[index].select = false
            index++
        }
        mBind.tvConfirmGold.text = "0"
    }


    internal fun gameTimedown(num: Int) {
        // The set is built once and reused. Removing its listeners first leaves exactly one end
        // listener, bound to this call's num.
        initTimedownAnimalSet()
        timeDownAnimSet?.removeAllListeners()
        timeDownAnimSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 最后一秒结束后隐藏倒计时
                if (num <= 1) {
                    mBind.imgTimeDown.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        mBind.imgTimeDown.visibility = View.VISIBLE
        // Only 1 to 10 have images. Any other num keeps the previous image while the animation
        // still runs.
        when (num) {
            1 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_1)
            2 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_2)
            3 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_3)
            4 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_4)
            5 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_5)
            6 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_6)
            7 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_7)
            8 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_8)
            9 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_9)
            10 -> mBind.imgTimeDown.setImageResource(R.drawable.ic_marble_game_time_10)
        }
        // Runs for about one second: it scales up over 250 ms, holds, then scales down from 750 to
        // 1000 ms, matching the one-second tick.
        timeDownAnimSet?.start()

    }

    /**
     * 切换标题
     */
    fun switchTitle(isShow: Boolean) {
        mBind.imgTitle.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Stops all animations and the ticker, and releases the sounds. soundPool is not rebuilt
     * anywhere but init, so sounds stay off if the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
        startAnimSet?.cancel()
        midelAnimSet?.cancel()
        endAnimSet?.cancel()
        timeDownAnimSet?.cancel()
        timeDownJob?.cancel()
        soundPool?.release()
        soundPool = null

    }


    /**
     * 根据外部修改金额
     */
    fun updateCoin(gold: Long) {
        // Reapplies the stored rules, because defaultRate depends on which balance range curMoney
        // falls in.
        curMoney = gold
        mBind.tvHasMoney.text = CommonUtils.formatMoney(gold.toString())
        game_rule?.let {
            setupGameRule(it)
        }
    }

    /**
     * 重置当前下注信息
     */
    fun resetBetInfo() {
        // Full reset for a new round. It clears pending, own and everyone's totals, the odds and
        // the counters, and re-enables confirm.
        var index = 0
        for (item in betIndexInfos) {
            item.money = 0
            item.allMoney = 0
            item.allBetMoney = 0
            betIndexGolds[index].text = "0"
            betIndexLayouts[index].isSelected = false
            betIndexInfos[index].select = false
            betOdds[index].text = "x0"
            index++
        }

        for (item in betGoldAlls) {
            item.text = "0"
        }
        mBind.tvMyJoin.text = "0"
        mBind.tvAllPerson.text = "0"
        mBind.tvAllGold.text = "0"
        mBind.tvConfirmGold.text = "0"
        mBind.imgSure.isEnabled = true
        mBind.llTimer.setBackgroundResource(R.mipmap.bg_marbles_recharge)
        hasTimedownStart = false
    }

    /**
     * 重置倍率
     */
    fun resetRate() {
        // Leaves pending stakes and the fixed slots' rates as they are.
        curRate = 1f
        mBind.tvRate.text = "${curRate}"
        isFirstBet = true
    }

    /**
     * 重置正在等待的下注信息
     */
    fun resetWaitBetInfo() {
        // Drops pending stakes but, unlike betSuccess, shows each slot's confirmed own total.
        var index = 0
        for (item in betIndexInfos) {
            item.money = 0
            betIndexGolds[index].text = MarblesGameUtils.formatBetMoney(item.allMoney)
            betIndexLayouts[index].isSelected = false
            betIndexInfos[index].select = false
            index++
        }
        mBind.tvConfirmGold.text = "0"
    }

    /**
     * Drops the marble from its layout position by moveY over 800 ms, then lifts it 2 pt over 100
     * ms. The end callback plays the collide sound and hands control back to getAnimal's chain.
     */
    fun playStart(moveY: Float, callback: () -> Unit) {
        // A new set each run, and removeAllListeners stops the end callback of an earlier run from
        // firing again.
        startAnimSet?.removeAllListeners()
        startAnimSet = AnimatorSet()
        val moveAnim = ObjectAnimator
            .ofFloat(
                mBind.imgMarbles,
                "translationY",
                0f,
                moveY
            )
        moveAnim.interpolator = MyAccelerateInterpolator()
        moveAnim.duration = 800
        val waitAnim = ObjectAnimator
            .ofFloat(
                mBind.imgMarbles,
                "translationY",
                moveY,
                moveY - getPt(2)
            )
        waitAnim.interpolator = LinearInterpolator()
        waitAnim.duration = 100
        waitAnim.startDelay = 800

        startAnimSet?.playTogether(
            moveAnim, waitAnim
        )
        startAnimSet?.onAnimalEnd {
            playMusic(music_collide_id)
            callback()
        }
        startAnimSet?.start()
    }

    /**
     * Plays one bounce: one curPaddingH step sideways and one curPaddingV step down over 900 ms, a
     * 250-degree spin toward the direction of travel, then a 2 pt lift. The caller passes the
     * position from before the bounce.
     */
    fun playMiddle(
        moveX: Float,
        moveY: Float,
        isLeft: Boolean,
        callback: () -> Unit
    ) {
        midelAnimSet?.removeAllListeners()
        midelAnimSet = AnimatorSet()

        var moveAnimX = ObjectAnimator
            .ofFloat(
                mBind.imgMarbles,
                "translationX",
                moveX,
                if (isLeft) moveX - curPaddingH else moveX + curPaddingH
            )
        moveAnimX.interpolator = LinearInterpolator()
        moveAnimX.duration = 900


        val moveAnimY = ObjectAnimator.ofFloat(
            mBind.imgMarbles,
            "translationY",
            moveY,
            moveY + curPaddingV
        )
        moveAnimY.interpolator = MyAccelerateInterpolator()
        moveAnimY.duration = 900

        val rotationValue =
            (if (isLeft) curRotation - 250f else curRotation + 250f)
        val rotation = ObjectAnimator.ofFloat(
            mBind.imgMarbles,
            "rotation",
            curRotation,
            rotationValue
        )
        // Stored before the animation runs, so the next segment starts from this end angle even
        // though this segment has not finished.
        curRotation = rotationValue
        rotation.duration = 900

        val waitAnim = ObjectAnimator.ofFloat(
            mBind.imgMarbles,
            "translationY",
            moveY + curPaddingV,
            moveY + curPaddingV - getPt(2)
        )
        waitAnim.interpolator = LinearInterpolator()
        waitAnim.duration = 100
        waitAnim.startDelay = 900
        midelAnimSet?.playTogether(
            moveAnimX, moveAnimY, waitAnim, rotation
        )

        midelAnimSet?.onAnimalEnd {
            playMusic(music_collide_id)
            callback()
        }
        midelAnimSet?.start()

    }

    /**
     * Final fall into a slot. X shifts by curOffsetX over 333 ms while Y drops curBottomH with a
     * bounce over 1000 ms. The rotation always adds 250 degrees, whatever the direction.
     */
    fun playEnd(moveX: Float, moveY: Float, isLeft: Boolean, callback: () -> Unit) {
        endAnimSet?.removeAllListeners()
        endAnimSet = AnimatorSet()
        val offsetX = if (isLeft) moveX - curOffsetX else moveX + curOffsetX
        // 1000 / 3 in Long arithmetic is 333 ms.
        val minx = 1000L / 3
        val offsetY = curBottomH + moveY

        val rotationValue = curRotation + 250f

        val moveAnimX = ObjectAnimator
            .ofFloat(
                mBind.imgMarbles,
                "translationX",
                moveX,
                offsetX
            )
        moveAnimX.duration = minx
        moveAnimX.interpolator = LinearInterpolator()
        val moveAnimY = ObjectAnimator
            .ofFloat(
                mBind.imgMarbles,
                "translationY",
                moveY,
                offsetY
            )
        moveAnimY.duration = 1000
        moveAnimY.interpolator = BounceInterpolator()

        val rotation = ObjectAnimator.ofFloat(
            mBind.imgMarbles,
            "rotation",
            curRotation,
            rotationValue
        )
        rotation.duration = 1000

        endAnimSet?.playTogether(
            moveAnimX, moveAnimY, rotation
        )
        endAnimSet?.onAnimalEnd {
            callback()
        }
        // The end sound is timed 400 ms after the fall starts, not tied to an animation callback.
        mBind.root.postDelayed({
            playMusic(music_end_id)
        }, 400)
        endAnimSet?.start()
    }

    /**
     * Counts down once per second on a background coroutine and switches to the main thread for
     * the UI work.
     */
    fun startTaskGoldTime(startTime: Long) {
        var ref = 0L
        // initialDelayMillis 0 makes the first tick immediate. Example with startTime 12: ticks
        // report 12, 11 and so on down to 0. The countdown images show for 10 down to 1, and the
        // loop ends after 0.
        val channel: ReceiveChannel<Unit> = ticker(delayMillis = 1000, initialDelayMillis = 0)
        timeDownJob?.cancel()
        timeDownJob = CoroutineScope(Dispatchers.Default).launch {
            for (tick in channel) {
                val remainTime = startTime - ref
                ref++
                withContext(Dispatchers.Main) {
                    curTime = remainTime
                    // 下注阶段最后10秒播放倒计时
                    if (curStage == 1 && remainTime in 1..10) {
                        hasTimedownStart = true
                        gameTimedown(remainTime.toInt())
                    }
                }
                if (remainTime <= 0) {
                    channel.cancel()
                    break
                }
            }
        }
        // Cancelling timeDownJob, whether by a new stage or by detach, also closes the ticker
        // channel.
        timeDownJob?.invokeOnCompletion { channel.cancel() }
    }


    /**
     * 充值提示
     */
    fun goldNotEnough() {
        // Asks the listener for a recharge tip with no cancel text and a close button; the tip's
        // callback does nothing here.
        listener?.showTips(
            title = ThemeManager.getLocalString(R.string.txt_title_gold_not_enough),
            content = AppSpanUtils()
                .append(ThemeManager.getLocalString(R.string.txt_title_gold_not_enough_tips))
                .create(),
            sureTxt = ThemeManager.getLocalString(R.string.txt_goto_recharge),
            cancelTxt = null,
            hasClose = true,
            callback = { }
        )
    }


    fun showLoading() {
        mBind.gameLoading.visibility = View.VISIBLE
        mBind.gameLoading.startLoading()
    }

    fun hideLoading() {
        mBind.gameLoading.visibility = View.GONE
        mBind.gameLoading.cancelProgressAnimal()
    }

    /**
     * 初始化计时动画
     */
    private fun initTimedownAnimalSet() {
        // Built only on the first call. The pivot comes from the view's size at that moment.
        if (timeDownAnimSet == null) {
            timeDownAnimSet = AnimatorSet()
            mBind.imgTimeDown.pivotX = mBind.imgTimeDown.width / 2f
            mBind.imgTimeDown.pivotY = mBind.imgTimeDown.height / 2f
            val moveAnimX1 = ObjectAnimator
                .ofFloat(
                    mBind.imgTimeDown,
                    "scaleX",
                    0f,
                    1f
                )
            val moveAnimY1 = ObjectAnimator
                .ofFloat(
                    mBind.imgTimeDown,
                    "scaleY",
                    0f,
                    1f
                )
            moveAnimX1.duration = 250
            moveAnimY1.duration = 250

            val moveAnimX2 = ObjectAnimator
                .ofFloat(
                    mBind.imgTimeDown,
                    "scaleX",
                    1f,
                    0f
                )
            val moveAnimY2 = ObjectAnimator
                .ofFloat(
                    mBind.imgTimeDown,
                    "scaleY",
                    1f,
                    0f
                )
            moveAnimX2.duration = 250
            moveAnimY2.duration = 250
            moveAnimX2.startDelay = 1000 - 250
            moveAnimY2.startDelay = 1000 - 250
            timeDownAnimSet?.playTogether(
                moveAnimX1, moveAnimY1, moveAnimX2, moveAnimY2
            )
        }
    }

    /**
     * 游戏设置规则文件
     */
    fun setupGameRule(game_rule: List<GameRuleInfo>) {
        // Rules are checked in list order, and the first whose balance range contains curMoney
        // sets defaultRate. If none matches, defaultRate keeps its previous value.
        this.game_rule = game_rule
        for (item in game_rule) {
            //判定筹码范围
            if (item.max_gold == 0L ||
                (item.max_closed_interval && curMoney <= item.max_gold) ||
                (!item.max_closed_interval && curMoney < item.max_gold)
            ) {
                //判定余额范围
                if ((item.min_closed_interval && curMoney >= item.min_gold) ||
                    (!item.min_closed_interval && curMoney > item.min_gold)
                ) {
                    // max_gold 0 leaves the upper bound open, and each bound is inclusive or
                    // exclusive according to its closed flag. Example: rate 10 gives defaultRate
                    // 0.1.
                    defaultRate = item.rate / 100f
                    break
                }
            }
        }
    }


    fun setGameOnline(isOnline: Boolean) {
        isOnLine = isOnline
    }

    /**
     * 没连接上游戏服务器
     */
    fun noConnectService(): Boolean {
        if (!isOnLine) {
            shortToast(R.string.txt_game_no_conn)
        }
        return isOnLine
    }

    //播放音乐
    fun playMusic(musicId: Int) {
        // Plays at volume 0.4 on both channels, priority 0, no loop, normal speed.
        soundPool?.play(musicId, 0.4f, 0.4f, 0, 0, 1f)
    }

    /**
     * Callbacks to the host. onBet receives the pending stakes for slots 0 to 7, in order.
     */
    interface OnGameClickListener {
        fun onButtonClick(type: Int)//1.记录 2.排行榜 3.问号
        fun onCloseView()
        fun onBet(
            d1: Long,
            d2: Long,
            d3: Long,
            d4: Long,
            d5: Long,
            d6: Long,
            d7: Long,
            d8: Long
        )

        fun showTips(
            title: String,
            content: SpannableStringBuilder,
            sureTxt: String,
            cancelTxt: String?,
            hasClose: Boolean = false,
            callback: () -> Unit
        )

        /**
         * Called once a getAnimal run has finished its playEnd segment.
         */
        fun onAnimEnd()
    }

    fun showGoldLottie() {

    }
}
