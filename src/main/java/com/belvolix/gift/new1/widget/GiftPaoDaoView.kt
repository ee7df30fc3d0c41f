/*
 * Shows one gift banner and runs its enter, update and exit animations. setData fills the banner
 * with the sender, the receiver or a row of head icons, the gift icon and count, and the
 * background. It then slides the banner in, bounces the gift icon and starts a 3-second countdown
 * that ends in viewOut. The 300 ms slide-out hides the view, clears the gift id and calls
 * onGiftOut. refreshData merges a repeat send into the banner already shown: it adds the counts,
 * pulls back a running slide-out and restarts the countdown. A win multiplier is kept in
 * curWinInfo and its burst plays once the slide-in ends, or at once on a later refresh.
 */
package com.belvolix.gift.new1.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.gift.BounceOneInterpolator
import com.belvolix.gift.R
import com.belvolix.gift.databinding.LayoutRoomSendGiftBinding
import com.belvolix.gift.new1.bean.GiftWinMutilBean
import com.belvolix.gift.new1.utils.GiftAnimalUtils
import com.belvolix.net.bean.socket.SendGiftResult
import com.example.common.config.CacheData
import com.example.common.utils.CommonUtils
import com.example.common.utils.ScreenUtil
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.glide.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftPaoDaoView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {


    /**
     * Inflated with this view as parent, so the layout is attached here; bind.root is the banner
     * that every animation moves or hides.
     */
    val bind = LayoutRoomSendGiftBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only setData assigns this; refreshData, the count pulse and startMutilAnim read it, so
     * setData must run before them. onDetachedFromWindow checks isInitialized for that reason.
     */
    private lateinit var mCurrentData: SendGiftResult
    /**
     * Holds the id of the gift on show and is set back to empty when the slide-out ends; callers
     * read it through getGiftItemId.
     */
    private var mGiftItemId = ""
    /**
     * Lateinit, so setListener must be called before the first slide-out ends, or the call to
     * onGiftOut throws.
     */
    lateinit var onGiftOut: () -> Unit
    lateinit var onWinLuck: () -> Unit
    private var mSendUserId = 0
    /**
     * Wall-clock milliseconds of the last setData or refreshData, exposed through getRefreshTime.
     */
    private var mRefreshTime = 0L

    private val mRaceTrackGiftAnimation = AnimationUtils.loadAnimation(context, R.anim.race_track_gift)
    private val mLuckRoateAnimation = AnimationUtils.loadAnimation(context, R.anim.luck_rotate_anim)
    private val mZoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
    private var countDownDisposable: Disposable? = null
    /**
     * The screen width is the full slide-out distance.
     */
    private val flContainerWidth = ScreenUtil.getScreenWidth();
    /**
     * Last translationX written by the slide-out; valAnimInReplay scales it back to zero.
     */
    private var mCurrentContainerX = 0f //当前container X的位置
    private val valAnimOut = ValueAnimator.ofFloat(0f, 1f) //退出
    private val valAnimInReplay = ValueAnimator.ofFloat(1f, 0f) //重刷时从appar
    /**
     * Pending multiplier burst; startMutilAnim plays it when the slide-in finishes.
     */
    private var curWinInfo: GiftWinMutilBean? = null //保存倍数
    private var mGiftLayoutInAnimator: ObjectAnimator? = null
    private var mGiftNumScaleAnimator: ObjectAnimator? = null

    //进入动画是否完成
    private var isLayoutInDone = false
    val max_gift_width = getPt(90)//最大显示宽度
    var peer_scroll = getPt(5)//单次滚动移动距离
    var curScrollLength = 0f
    /**
     * True when setupVipBg loaded a Lottie file, which is played only after the slide-in ends.
     */
    private var isPlayLottie = false
    /**
     * Runs in GlobalScope, so it is not tied to this view; the slide-out end, refreshData,
     * onDetachedFromWindow and every autoScroll call cancel it.
     */
    var scrollJob: Job? = null

    init {
        clipChildren = false
        clipToPadding = false
        bind.root.visibility = View.INVISIBLE
        // Over 400 ms the banner moves from left of its place, by the value
        // GiftAnimalUtils.getViewHeight returns, to 0.
        mGiftLayoutInAnimator =
            ObjectAnimator.ofFloat(bind.root, "translationX", -GiftAnimalUtils.getViewHeight(bind.root, false).toFloat(), 0f);
        mGiftLayoutInAnimator?.duration = 400
        mGiftLayoutInAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            // Marking the layout done comes before the burst, so any later refresh plays its
            // multiplier at once instead of storing it.
            override fun onAnimationEnd(p0: Animator) {
                if (isPlayLottie) bind.ivBg.playAnimation()
                isLayoutInDone = true
                curWinInfo?.let { startMutilAnim(it) }
                autoScroll()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        /****************
         * 设置礼物退出动画
         ****************/
        valAnimOut.setTarget(bind.root)
        valAnimOut.duration = 300
        valAnimOut.addUpdateListener {
            val value = it.animatedValue as Float
            // With value 0.5 and a 1080-pixel screen, X becomes -540.
            mCurrentContainerX = -value * flContainerWidth
            bind.root.translationX = mCurrentContainerX
        }
        valAnimOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            // Undoes the offset so the next setData starts from 0, then frees the slot and tells
            // the owner through onGiftOut.
            override fun onAnimationEnd(p0: Animator) {
                bind.root.translationX = 0f
                bind.root.visibility = View.INVISIBLE
                scrollJob?.cancel()
                mGiftItemId = ""
                onGiftOut()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {

            }
        })
        /****************
         * 设置重刷时回位动画
         ****************/
        valAnimInReplay.setTarget(bind.root)
        valAnimInReplay.duration = 200
        valAnimInReplay.addUpdateListener {
            val value = it.animatedValue as Float
            // As value falls from 1 to 0 the banner returns from the stored X; for example -540
            // reaches 0 in 200 ms.
            bind.root.translationX = value * mCurrentContainerX
        }
        /****************
         * 设置礼物动画
         ****************/
        mRaceTrackGiftAnimation.setInterpolator(BounceOneInterpolator(0.2, 4.0))
        // 礼物个数改变
        val holder1 = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f)
        val holder2 = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f)
        // Pulses the count from 1.5 times its size to normal in 180 ms on each refresh.
        mGiftNumScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(bind.giftNum, holder1, holder2);
        mGiftNumScaleAnimator?.duration = 180;
        mGiftNumScaleAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                //最后设置文字
                bind.giftNum.setNumber(mCurrentData.giftNum.toString())
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
    }

    /**
     * Resets every part of the banner for a new gift, then starts the slide-in, the icon animation
     * and the countdown.
     */
    fun setData(data: SendGiftResult) {
        mCurrentData = data
        mSendUserId = data.dukuSUserId
        mGiftItemId = GiftAnimalUtils.getRoomGiftId(data)
        mRefreshTime = System.currentTimeMillis()
        bind.root.visibility = View.VISIBLE

        // A runway image takes precedence over the VIP background, and the Lottie background is
        // turned off.
        if (!data.runway.isNullOrEmpty()) {
            isPlayLottie = false
            ImageLoader.display(bind.ivBg, getImgUrl(data.runway.getSafeStr()))
        } else {
            setupVipBg(data.DukuGiftSection)
        }
        bind.flLuckContainer.visibility = View.INVISIBLE
        // With more than one head icon, the list replaces the receiver name. The touch listener
        // consumes every touch, so only autoScroll moves it.
        if (data.head_icons != null && data.head_icons!!.size > 1) {
            val adapter = PaodaoGiftUserAdapter()
            adapter.refresh(data.head_icons)
            bind.recyclerView.apply {
                setOnTouchListener { view, event -> true };
                setAdapter(adapter)
                visibility = View.VISIBLE
            }
            bind.tvGiftName.visibility = View.GONE

        } else {
            bind.tvGiftName.text = data.dukuDNickName
            bind.tvGiftName.visibility = View.VISIBLE
            bind.recyclerView.visibility = View.GONE
        }
        ImageLoader.display(
            bind.ivGift,
            getGift80(data.dukuGiftIcon),
            com.example.common.R.mipmap.ic_gift_place_holder,
            com.example.common.R.mipmap.ic_gift_place_holder
        )
        ImageLoader.displayFace(bind.civSenderIcon, getHead60(data.dukuSPhoto))
        CommonUtils.playSvga(bind.svgaAvatar, data.DukuHgUserInfo?.headImageUrl);
        bind.tvSendName.text = data.dukuSNickName
        // Cleared first so an earlier multiplier is not replayed. Because isRefresh is false,
        // addBigWin only stores the new one for the slide-in end.
        curWinInfo = null
        setWinnerMutil(data)
        bind.giftNum.setNumber(data.giftNum.toString())
        mGiftLayoutInAnimator?.start()
        bind.ivGift.startAnimation(mRaceTrackGiftAnimation)
        startCountDown()
    }

    /**
     * 根据不同vip设置背景
     */
    fun setupVipBg(section: Int) {
        // Sections 2 and 3 get their own image plus a Lottie file; any other value gets the first
        // image with no Lottie.
        when (section) {
            2 -> {
                bind.ivBg.setBackgroundResource(R.mipmap.bg_gift_channel_2)
                bind.ivBg.setAnimation("gift_view_anim1.json")
                isPlayLottie = true
            }
            3 -> {
                bind.ivBg.setBackgroundResource(R.mipmap.bg_gift_channel_3)
                bind.ivBg.setAnimation("gift_view_anim2.json")
                isPlayLottie = true
            }
            else -> {
                isPlayLottie = false
                bind.ivBg.setBackgroundResource(R.mipmap.bg_gift_channel_1)
            }
        }
    }

    /**
     * 退出，或者取消退出并设置新数据
     */
    fun viewOut(data: SendGiftResult? = null) {
        // Passing data skips the exit and shows the new gift in place.
        if (data != null) {
            countDownDisposable?.dispose()
            // Animator.cancel also calls onAnimationEnd, so the view is hidden, the id cleared and
            // onGiftOut called before setData shows the banner again.
            if (valAnimOut.isRunning) valAnimOut.cancel()
            setData(data)
        } else
            valAnimOut.start()
    }

    fun getGiftItemId(): String {
        return mGiftItemId
    }

    fun getSendUserId(): Int {
        return mSendUserId
    }

    fun getRefreshTime(): Long {
        return mRefreshTime
    }

    /**
     * 刷新礼物
     */
    fun refreshData(data: SendGiftResult) {
        // Changes the incoming object to carry the running total: 10 shown plus 5 new gives 15.
        data.giftNum = data.giftNum + mCurrentData.giftNum
        mCurrentData = data
        mRefreshTime = System.currentTimeMillis()
        // A slide-out already on its way is paused and the banner slides back, so the refreshed
        // gift stays on screen.
        if (valAnimOut.isRunning && !valAnimOut.isPaused) {
            valAnimOut.pause()
            valAnimInReplay.start()
        }
        bind.giftNum.setNumber(data.giftNum.toString())
        // Stops the scroll and puts the list back at its start; autoScroll runs again only when a
        // new slide-in ends.
        scrollJob?.cancel()
        bind.recyclerView.smoothScrollToPosition(0)
        mGiftNumScaleAnimator?.start()
        if (data.head_icons != null && data.head_icons!!.size > 1) {
            val adapter = PaodaoGiftUserAdapter()
            adapter.refresh(data.head_icons)
            bind.recyclerView.apply {
                setAdapter(adapter)
                visibility = View.VISIBLE
            }
            bind.tvGiftName.visibility = View.GONE

        } else {
            bind.tvGiftName.text = data.dukuDNickName
            bind.tvGiftName.visibility = View.VISIBLE
            bind.recyclerView.visibility = View.GONE
        }

        setWinnerMutil(data, true)
        startCountDown()
    }

    /**
     * Picks a badge by band: below 100, below 300, below 1000, or more. For example, 250 uses
     * bg_luck_win_2. Only a positive value makes the container visible.
     */
    private fun setWinnerMutil(data: SendGiftResult, isRefresh: Boolean = false) {
        val winMutil = data.DukuWinnerMutil
        if (winMutil > 0) {
            bind.flLuckContainer.visibility = View.VISIBLE;
        }
        if (winMutil != 0) {
            when {
                winMutil < 100 -> {
                    bind.imageView9.setImageResource(R.mipmap.bg_luck_win_1)
                    addBigWin(winMutil, data.DukuIsTyrantGift == 1, isRefresh)
                }
                winMutil < 300 -> {
                    bind.imageView9.setImageResource(R.mipmap.bg_luck_win_2)
                    addBigWin(winMutil, data.DukuIsTyrantGift == 1, isRefresh)
                }
                winMutil < 1000 -> {
                    bind.imageView9.setImageResource(R.mipmap.bg_luck_win_3)
                    addBigWin(winMutil, data.DukuIsTyrantGift == 1, isRefresh)
                }
                else -> {
                    bind.imageView9.setImageResource(R.mipmap.bg_luck_win_4)
                    addBigWin(winMutil, data.DukuIsTyrantGift == 1, isRefresh)
                }
            }
        }
    }


    private fun addBigWin(mutil: Int, isRichGift: Boolean, isRefresh: Boolean) {
        val bean = GiftWinMutilBean(mutil, isRichGift)
        curWinInfo = bean
        // Before the slide-in is done, the bean waits in curWinInfo for the slide-in end to play
        // it.
        if (isRefresh && isLayoutInDone) {
            startMutilAnim(bean)
        }
    }

    private fun startMutilAnim(data: GiftWinMutilBean) {
        val mutil = data.num
        bind.ivAnim.clearAnimation()
        bind.flLuckContainer.clearAnimation()
        bind.flLuckContainer.startAnimation(mZoomIn)
        bind.multipleView.setNumber(mutil)
        bind.ivAnim.startAnimation(mLuckRoateAnimation)
        // Extra effects run only when the current account sent the gift and the multiple is at
        // least 300. Gold and sound also need a non-tyrant gift and their settings on; the 1000 ms
        // vibration does not.
        if (AccountHelper.isMe(mCurrentData.dukuSUserId.toString()) && mutil >= 300) {
            //手动设置飞金币
            if (!data.isRichGift) {
                if (CacheData.winAnimalOpen.get())
                    bind.gsvGoldSpread.startMove()
                if (CacheData.winSoundOpen.get())
                    CommonUtils.playWinGoldSound()
            }
            CommonUtils.vibrate(1000)
        }
    }

    private fun startCountDown() {
        // Disposing the old timer first makes each setData or refreshData restart the full 3000 ms
        // window. viewOut then runs on the main thread.
        countDownDisposable?.dispose()
        countDownDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewOut()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownDisposable?.dispose()
        valAnimInReplay.cancel()
        valAnimOut.cancel()
        mLuckRoateAnimation.cancel()
        mZoomIn.cancel()
        mGiftNumScaleAnimator?.cancel()
        mRaceTrackGiftAnimation.cancel()
        mGiftLayoutInAnimator?.cancel()
        bind.giftNum.onRelease()
        scrollJob?.cancel()
        // The guard covers a view detached before any setData; the sound player is released only
        // if the last sender was the current account.
        if (::mCurrentData.isInitialized && AccountHelper.isMe(mCurrentData.dukuSUserId.toString())) {
            CommonUtils.releaseSoundPlayer()
        }
    }

    fun setListener(onGiftOut: () -> Unit, onWinLuck: () -> Unit) {
        this.onGiftOut = onGiftOut
        this.onWinLuck = onWinLuck
    }

    /**
     * Each icon counts as 16pt, and scrolling starts only when the row is wider than 90pt. For 8
     * icons the row is 128pt, so every 30 ms it moves 5pt forward until curScrollLength reaches
     * 148pt (row plus 20pt), then back until 296pt, then the count resets.
     */
    fun autoScroll() {
        val count = bind.recyclerView.adapter?.itemCount ?: 0
        val width = getPt(16);
        val scollWidth = count * width;
        val peerScroll = peer_scroll;
        scrollJob?.cancel()
        curScrollLength = 0f
        if (scollWidth > max_gift_width) {
            scrollJob = GlobalScope.launch {
                while (true) {
                    // The RecyclerView calls run on the main thread, while the delay and the
                    // counter update run on the GlobalScope dispatcher.
                    withContext(Dispatchers.Main) {
                        if (curScrollLength >= 2 * (scollWidth + getPt(20))) curScrollLength = 0f
                        if (curScrollLength < scollWidth + getPt(20)) {
                            bind.recyclerView.smoothScrollBy(peerScroll, 0)
                        } else {
                            bind.recyclerView.smoothScrollBy(-peerScroll, 0)
                        }


                    }
                    curScrollLength += peerScroll
                    delay(30)
                }
            }
        }
    }


}
