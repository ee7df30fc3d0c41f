/*
 * Shows win and gift broadcasts as banners that slide across a FrameLayout in three horizontal
 * lanes, and each lane keeps its own bounded queue. A message enters through a receive method and
 * goes to handleMessage, which queues it. If the lane is free, handleMessage claims the lane and
 * showNextMessage pops the queue head to display it. Display lazily builds the lane container,
 * reuses a cached banner view, binds it by message type and runs a slide-in, hold and slide-out
 * sequence. When the slide-out ends, the lane is released and the next queued message is pulled.
 * Luxury and game messages share lane 2.
 */
package com.belvolix.gift

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import com.belvolix.core.utils.getDp
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.socket.GameBroadcasResult
import com.belvolix.net.bean.socket.LuckyWinResult
import com.belvolix.net.bean.socket.LuxuryGiftResult
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.event.WinInfoClickEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.function.getPt
import com.example.common.widget.NumberTimesView
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

/**
 * All per-lane arrays are indexed by lane number 0 until MAX_CHANNELS, and they must stay in step:
 * a lane is busy while channelAvailability is false and isAnimating is true, and it is freed only
 * by endDanmuAnimation.
 */
class DanmuHelper(private val context: Context, private val rootLayout: FrameLayout) {

    companion object {
        const val TAG = "DanmuHelper"
        /**
         * Sizes every per-lane array, so lane indices run 0, 1, 2; danmuViews has one extra slot
         * for the luxury banner.
         */
        const val MAX_CHANNELS = 3
        const val ANIMATION_DURATION = 500L
        const val DISPLAY_DURATION = 2000L
        /**
         * Both values are used only in initializeChannel, where lane 1 is pushed down by 28 + 1 =
         * 29 units through getPt.
         */
        const val CHANNEL_PADDING_DP = 1 // 通道间距
        const val CHANNEL_ItemHeight_DP = 28 // 通道高度
        /**
         * Declared as a var in the companion object, so every instance shares it; a queue that
         * already holds this many items evicts one before each insert, which keeps its length
         * capped at this value.
         */
        var maxMessageSize=20 // 最大缓存20条弹幕
    }

    // 通道容器列表（从上到下）
    private val channelContainers = arrayOfNulls<FrameLayout>(MAX_CHANNELS)

    // 通道可用状态
    private val channelAvailability = BooleanArray(MAX_CHANNELS) { true }

    // 每个通道的消息队列
    private val messageQueues = Array(MAX_CHANNELS) { LinkedList<Any>() } // 使用Any类型

    // 预生成的弹幕视图池，避免频繁创建
    private val danmuViews = arrayOfNulls<View>(MAX_CHANNELS + 1) // MAX_CHANNELS 个正常弹幕 + 1 个奢华弹幕


    // 当前动画状态 更细粒度管理，对每个通道的动画状态进行跟踪和控制
    private val isAnimating = BooleanArray(MAX_CHANNELS) { false }

    // 当前正在播放弹幕的 View 引用 使用数组来保存每个通道当前正在展示的弹幕视图的引用，方便后续的操作和动画清理。
     private val currentDanmuView = arrayOfNulls<View>(MAX_CHANNELS)

    // 每个通道当前的动画与延迟出场任务
    private val currentAnimators = arrayOfNulls<ObjectAnimator>(MAX_CHANNELS)
    /**
     * The delayed slide-out task is kept so that onDestroy can remove it from the view it was
     * posted to before it fires.
     */
    private val pendingOutRunnables = arrayOfNulls<Runnable>(MAX_CHANNELS)

    /**
     * Gives slot 3 of danmuViews to the luxury banner, so it never replaces the cached game
     * banner, which lives in slot 2 even though both are shown in lane 2.
     */
    private val luxuryViewIndex = MAX_CHANNELS

    //游戏类型
     val gameType_sanguo=1//三国争霸1
     /**
      * Compared with GameBroadcasResult.gameType to pick the game banner background and the code
      * sent in the click event.
      */
     val gameType_danzhu=20000//danzhu竟猜


    // 接收大奖消息
    fun receiveLucky(luckyMsg: LuckyWinResult) {
        // giftSection 1 goes to lane 0 and every other section value goes to lane 1.
        val channelIndex = if (luckyMsg.giftSection == 1) 0 else 1
        handleMessage(luckyMsg, channelIndex, false)
    }

    // 接收奢华礼物消息
    fun receiveLuxury(luxuryMsg: LuxuryGiftResult) {
        val channelIndex = 2

        // Luxury messages are queued with priority, so they go ahead of game messages waiting in
        // the same lane 2 queue.
        handleMessage(luxuryMsg, channelIndex, true)
    }

//    接收游戏消息
    fun receiveGame(gameMsg: GameBroadcasResult) {
        val channelIndex = 2
        handleMessage(gameMsg, channelIndex, false)
    }

    /**
     * The message is always queued first. When the lane was free and is now claimed,
     * showNextMessage pops the head, which is this message if it was prioritized and otherwise the
     * oldest waiting one. When the lane is busy, the message waits until endDanmuAnimation pulls
     * it. Exceptions are logged and dropped.
     */
    private fun handleMessage(message: Any, channelIndex: Int, isPriority: Boolean) {
        try {
            // Returns the lane itself after flipping its free flag to false, or -1 when the lane
            // is already claimed.
            val index = getChannelIndexForMessageType(channelIndex)
            if (index != -1) {
                //添加
                addNewMessage(message, messageQueues[channelIndex], isPriority)
                //展示
                showNextMessage(index)
            } else{
                //添加到队列
                addNewMessage(message, messageQueues[channelIndex], isPriority)
            }
        }catch (e:Exception){

            Log.d("TAG======Game", "handleMessage: =222======="+e.message)
        }
    }

    /**
     * When the queue is full, eviction prefers the lowest value, comparing LuckyWinResult.mutiple
     * and GameBroadcasResult.gold against one shared minimum, with ties keeping the earlier item.
     * A luxury item clears the pick but not the minimum, so a later item is chosen only if it is
     * below every value seen so far. Example: [luxury, lucky 8, game 3] evicts game 3. [game 3,
     * lucky 8, luxury] ends with no pick, so the head, game 3, is removed by the fallback.
     */
    fun addNewMessage(message: Any, dataList: LinkedList<Any>, prioritize: Boolean) {
        if (dataList.size >= maxMessageSize) {
            // 队列已满时，移除队列中数值最小的项
            var minMutiple = Int.MAX_VALUE
            var minGiftResult :Any?= null
            for (item in dataList) {
                if (item is LuckyWinResult) {
                    val bean = item
                    if (bean.mutiple < minMutiple) {
                        minMutiple = bean.mutiple
                        minGiftResult = item
                    }
                } else if (item is LuxuryGiftResult) {
                    // 遇到奢华礼物时清空已选中的项
                    minGiftResult = null
                } else if (item is GameBroadcasResult) {
                    if (item.gold < minMutiple) {
                        minMutiple = item.gold
                        minGiftResult = item
                    }
                }
            }
            // 如果 minGiftResult 不为 null，则移除该项
            if (minGiftResult != null) {
                dataList.remove(minGiftResult)
            } else {
                // Fallback when no item was picked: the head is dropped whatever its type,
                // including a luxury message.
                if (dataList.size > 0) {
                    dataList.removeAt(0)
                }
            }

        }
        // A prioritized message goes to the head, so it is the next one poll returns; any other
        // message joins the tail in arrival order.
        if (prioritize) {
            dataList.addFirst(message)
        } else {
            dataList.offer(message)
        }
    }

    // 检查并展示下一条消息，确保动画不冲突
    private fun showNextMessage(channelIndex: Int) {
        // While a lane is animating, nothing is polled; the queued message stays put until
        // endDanmuAnimation calls this again after clearing the flag.
        if (!isAnimating[channelIndex]) {
            messageQueues[channelIndex].poll()?.let {
                showDanmuMessage(it, channelIndex)
            }
        }
    }

    // 确定弹幕类型对应的通道
    private fun getChannelIndexForMessageType(messageType: Int): Int {
        // Lane numbers below MAX_CHANNELS map to themselves and are claimed through
        // getAvailableChannelIndex; any other value yields -1.
        return when (messageType) {
            else -> if (messageType < MAX_CHANNELS) getAvailableChannelIndex(messageType) else -1
        }
    }

    // 获取可用通道索引
    private fun getAvailableChannelIndex(type: Int): Int {
        // The check and the set happen under the same lock that endDanmuAnimation uses to release
        // the lane, so a free lane cannot be claimed twice.
        synchronized(channelAvailability) {
            if (channelAvailability[type]) {
                channelAvailability[type] = false
                return type
            }
        }
        return -1
    }

    // 显示弹幕消息
    private fun showDanmuMessage(danmuMessage: Any, channelIndex: Int) {

        // The lane container is inflated and attached once, on first use, and reused after that.
        val channel = channelContainers[channelIndex] ?: initializeChannel(channelIndex)
        val danmuView = createDanmuView(danmuMessage, channel, channelIndex)
        // The container is emptied first because the cached banner view may still be its child,
        // and a view can be added to a parent only once.
        channel.removeAllViews()
        channel.addView(danmuView)

        updateDanmuView(danmuView, danmuMessage)
        startNormalAnimation(danmuView, channelIndex, danmuMessage is LuxuryGiftResult)
    }

    // 初始化通道
    private fun initializeChannel(channelIndex: Int): FrameLayout {
        val inflater = LayoutInflater.from(context)
        // Inflated against rootLayout only to get its layout params; the view is attached
        // explicitly on the next line.
        val channel = inflater.inflate(R.layout.channel_layout, rootLayout, false) as FrameLayout
        channelContainers[channelIndex] = channel
        rootLayout.addView(channel)
        // Lanes 0 and 2 sit at the top of rootLayout, while lane 1 is offset by one item height
        // plus spacing so that it sits below lane 0.
        if (channelIndex == 0 || channelIndex == 2) {
            channel.setPadding(0, 0, 0, 0)
        } else {
            channel.setPadding(0, getPt(CHANNEL_ItemHeight_DP + CHANNEL_PADDING_DP), 0, 0)
        }
        return channel
    }

    // 更新弹幕视图数据
    private fun updateDanmuView(danmuView: View, danmuMessage: Any) {
        when (danmuMessage) {
            is LuckyWinResult -> setLuckyData(danmuView, danmuMessage)
            is LuxuryGiftResult -> setLuxuryData(danmuView, danmuMessage)
            is GameBroadcasResult -> setGameData(danmuView, danmuMessage)
        }
    }

    // 创建新的弹幕视图
    private fun createDanmuView(
        danmuMessage: Any,
        channel: FrameLayout,
        channelIndex: Int
    ): View {
        // Lucky and game banners share the cache slot of their lane, which is safe here because
        // lucky messages arrive only on lanes 0 and 1 and game messages only on lane 2.
        val inflater = LayoutInflater.from(context)
        return when (danmuMessage) {
            is LuckyWinResult -> danmuViews[channelIndex]
                ?: inflater.inflate(R.layout.lucky_danmu_view, channel, false).also { danmuViews[channelIndex] = it }
            is LuxuryGiftResult -> danmuViews[luxuryViewIndex]
                ?: inflater.inflate(R.layout.luxury_danmu_view, channel, false).also { danmuViews[luxuryViewIndex] = it }
            else -> danmuViews[channelIndex] ?: inflater.inflate(
                R.layout.game_danmu_view,
                channel,
                false
            ).also { danmuViews[channelIndex] = it }

        }
    }

    // 启动正常动画
    private fun startNormalAnimation(
        danmuView: View,
        channelIndex: Int,
        isLuxury: Boolean
    ) {
        // The busy flags are set before the animation starts, so showNextMessage cannot pull
        // another message into this lane while the banner is moving.
        isAnimating[channelIndex] = true
        currentDanmuView[channelIndex] = danmuView

        // Timeline: translationX goes from screenWidth to spacing in 500 ms, holds for 2000 ms,
        // then goes to -screenWidth in 500 ms, so each banner occupies its lane for about 3000 ms.
        // On a 1080 px screen it enters at 1080 and leaves at -1080.
        val screenWidth = context.resources.displayMetrics.widthPixels
        val spacing = getDp(12f)
        danmuView.measure(0,0)

        val inAnimation = ObjectAnimator.ofFloat(
            danmuView,
            "translationX",
            screenWidth.toFloat(),  // Start from the right edge of the screen
            spacing                 // End at the specified spacing from the right
        ).apply {
            duration = ANIMATION_DURATION
            // The slide-out is built inside the slide-in end callback and posted with a delay, and
            // its Runnable is stored so onDestroy can cancel it during the hold.
            doOnEnd {
                // After the in-animation ends, wait for a while before starting the out-animation
                pendingOutRunnables[channelIndex] = Runnable {
                    // Animation for moving out to the left
                    val outAnimation = ObjectAnimator.ofFloat(
                        danmuView,
                        "translationX",
                        spacing,           // Start from the resting offset
                        -screenWidth.toFloat()  // Move out of the left edge of the screen
                    ).apply {
                        duration = ANIMATION_DURATION
                        doOnEnd {
                            endDanmuAnimation(channelIndex, danmuView)
                        }
                    }
                    // This replaces the slide-in animator, so currentAnimators always holds
                    // whichever phase is running for onDestroy to cancel.
                    currentAnimators[channelIndex] = outAnimation
                    outAnimation.start()
                }.also { danmuView.postDelayed(it, DISPLAY_DURATION) }  // Delay before starting the out-animation
            }
        }
        currentAnimators[channelIndex] = inAnimation
        inAnimation.start()

    }


    // 结束弹幕动画
    private fun endDanmuAnimation(channelIndex: Int, danmuView: View) {
        // The lane flags are cleared before showNextMessage runs, because its isAnimating guard
        // would otherwise block the next queued message.
        channelContainers[channelIndex]?.removeView(danmuView)
        synchronized(channelAvailability) {
            channelAvailability[channelIndex] = true
        }
        isAnimating[channelIndex] = false
        currentDanmuView[channelIndex] = null
        showNextMessage(channelIndex)
    }


    //奖励
    private fun setLuxuryData(view: View?, danmu: LuxuryGiftResult) {
        // The banner view is reused between messages, so both giftType branches below set every
        // size, visibility and background that the other branch changes.
        TestLogUtils.tryLog {

            if(view!=null){

                var bean = danmu

                var tvContent=view.findViewById<TextView>(R.id.tv_content);
                var ivFace=view.findViewById<ImageView>(R.id.iv_face);
                var ivGift=view.findViewById<ImageView>(R.id.iv_gift);
                var ivBg=view.findViewById<ImageView>(R.id.iv_bg_danmu);
                val imgTag = view.findViewById<ImageView>(R.id.img_tag)
                val svga = view.findViewById<SVGAImageView>(R.id.svga)
                val imgSend = view.findViewById<ImageView>(R.id.img_send)

                //跳转
                view.setTag(R.id.click_key,bean.itemId)
                // The id is read back from the tag at click time and cast to Int; the event
                // carries code 2 for luxury, 0 for lucky and 1 or 3 for game banners.
                view.click{
                    val state = view.getTag(R.id.click_key) as Int
                    EventBus.getDefault().post(WinInfoClickEvent(state,2))
                }


                var nickName = bean.nickName
                var dNickName = bean.dNickName

                // Each name is cut to fit about 100 pt in the content text paint before the two
                // names are joined with colour spans.
                nickName= subNameText(tvContent.paint,nickName)
                dNickName= subNameText(tvContent.paint,dNickName)

                AppSpanUtils.with(tvContent)
                    .append(nickName)
                    .setForegroundColor(Color.parseColor("#FFF500"))//弹幕玩家昵称颜色
                    .append(" Send to ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(dNickName)
                    .setForegroundColor(Color.parseColor("#FFF500"))//弹幕玩家昵称颜色
                    .create()
                ImageLoader.display(ivGift,getGift80(bean.giftIcon),com.example.common.R.mipmap.ic_gift_place_holder,com.example.common.R.mipmap.ic_gift_place_holder)
                ImageLoader.displayFace(ivFace,getHead60(bean.photo))

                //火箭
                if(bean.giftType==8){
                    ivBg.setBackgroundResource(com.belvolix.gift.R.mipmap.bg_rock_gift_danmu)

                    var params = ivBg.layoutParams
                    params.width=getPt(336)
                    params.height=getPt(66)
                    ivBg.layoutParams=params

                    var params2 = view.layoutParams
                    params2.width=getPt(336)
                    params2.height=getPt(66)
                    view.layoutParams=params2


                    CommonUtils.playSvga2(svga,"bg_rocket_top.svga")

                    imgTag.visibility=View.VISIBLE
                    ivGift.visibility=View.INVISIBLE
                    imgSend.visibility=View.GONE


                    var params3 = ivFace.layoutParams
                    params3.width=getPt(22)
                    params3.height=getPt(22)
                    ivFace.layoutParams=params3

                }else{

                    imgTag.visibility=View.GONE
                    svga.stopAnimation()
                    svga.visibility=View.GONE

                    ivBg.setBackgroundResource(com.belvolix.gift.R.mipmap.bg_luxury_gift)
                    var params = ivBg.layoutParams
                    params.width=getPt(328)
                    params.height=getPt(34)
                    ivBg.layoutParams=params

                    var params2 = view.layoutParams
                    params2.width=getPt(328)
                    params2.height=getPt(34)
                    view.layoutParams=params2
                    ivGift.visibility=View.VISIBLE
                    imgSend.visibility=View.VISIBLE

                    var params3 = ivFace.layoutParams
                    params3.width=getPt(18)
                    params3.height=getPt(18)
                    ivFace.layoutParams=params3
                }
            }
        }
    }

    //截断过长的昵称，并追加省略号
     private fun subNameText(txtPaint: TextPaint, name: String): String {
        // The name is shortened by two characters per pass until its measured width is at most 100
        // pt, and the ellipsis is added after the last measurement. Example: a name measuring 130
        // pt whose characters are about 5 pt wide loses 6 characters over three passes.
        var name = name
        var wid = txtPaint.measureText(name)
        var is3Show = false
        while (wid > getPt(100)) {
            name = name.substring(0, name.length - 2)
            wid = txtPaint.measureText(name)
            is3Show = true
        }
        if (is3Show) {
            name = "$name…"
        }
        return name
    }

    //幸运礼物
    private fun setLuckyData(view: View?,danmu: LuckyWinResult){
        if(view!=null){
            val view=view

            var tvName=view.findViewById<TextView>(R.id.tv_name);
            var ivFace=view.findViewById<ImageView>(R.id.iv_face);
            var ivGift=view.findViewById<ImageView>(R.id.iv_gift);
            var ivBg=view.findViewById<ImageView>(R.id.iv_bg_danmu);
            var numberView=view.findViewById<NumberTimesView>(R.id.number_view);

            view.setTag(R.id.click_key,danmu.giftId)
            view.click{
                val state = view.getTag(R.id.click_key) as Int
                EventBus.getDefault().post(WinInfoClickEvent(state,0))
            }

            tvName.text=danmu.nickName.toString()
            ImageLoader.displayFace(ivFace,getHead60(danmu.photo))
            // When the gift id is unknown, ivGift is not updated, so the reused view keeps its
            // previous image.
            var giftInfo=GiftManager.findGiftById(danmu.giftId)
            if(giftInfo!=null){
                ImageLoader.display(ivGift,getGift80(giftInfo.resource_paths.icon),com.example.common.R.mipmap.ic_gift_place_holder,com.example.common.R.mipmap.ic_gift_place_holder)
            }
            numberView.setNumber(danmu.mutiple)

            // Section 1 and section 2 have their own backgrounds, and every other section value
            // falls back to the third one.
            when(danmu.giftSection){
                1->{
                    ivBg.setBackgroundResource(R.mipmap.bg_lucky_danmu1)
                }
                2->{
                    ivBg.setBackgroundResource(R.mipmap.bg_lucky_danmu2)
                }
                else->{
                    ivBg.setBackgroundResource(R.mipmap.bg_lucky_danmu3)
                }
            }

        }
    }

    //游戏中奖
    private fun setGameData(view: View?,danmu: GameBroadcasResult){
        if(view!=null){
            val view=view

            var tvName=view.findViewById<TextView>(R.id.tv_name);
            val imgHead =  view.findViewById<ImageView>(R.id.img_head)
            val imgGameHead =  view.findViewById<ImageView>(R.id.img_game_head)
            val bg =  view.findViewById<ImageView>(R.id.bg_game)
            val tvGameCoin =  view.findViewById<TextView>(R.id.tv_game_cion)

            tvName.text=danmu.userName.toString()
            view.setTag(R.id.click_key,danmu.gameType)
            view.click{
                val state = view.getTag(R.id.click_key) as Int
                // A danzhu game sends click code 3, and every other game type sends code 1.
                if(state==gameType_danzhu){
                    EventBus.getDefault().post(WinInfoClickEvent(state,3))
                }else{
                    EventBus.getDefault().post(WinInfoClickEvent(state,1))

                }

            }
            ImageLoader.displayFace(imgHead,getHead60(danmu.userHeadImg))
            ImageLoader.display(imgGameHead,getImgUrl(danmu.gameImgUrl))
            tvGameCoin.text=CommonUtils.formatMoney(danmu.gold.toString()).toString()

            // Sanguo and danzhu each get a dedicated background, and every other game type uses
            // the default one.
            if(danmu.gameType==gameType_sanguo){
                bg.setBackgroundResource(R.mipmap.bg_room_win_game_2)
            }else if(danmu.gameType==gameType_danzhu){
                bg.setBackgroundResource(R.mipmap.bg_room_win_game_3)
            }else{
                bg.setBackgroundResource(R.mipmap.bg_room_win_game)
            }


        }
    }


    // 新增销毁函数，清理所有资源
    fun onDestroy() {
        // 清理动画和视图
        for (i in 0 until MAX_CHANNELS) {
            // Each lane with a banner on screen has its delayed slide-out removed, its animator
            // stopped and its view detached; then every per-lane slot is reset, whether or not a
            // banner was showing.
            currentDanmuView[i]?.let {
                pendingOutRunnables[i]?.let { r -> it.removeCallbacks(r) }
                // Listeners are removed before cancel, because cancel would fire the doOnEnd
                // callback and endDanmuAnimation would then pull the next message during teardown.
                currentAnimators[i]?.removeAllListeners()
                currentAnimators[i]?.cancel()
                it.clearAnimation()
                channelContainers[i]?.removeView(it)
            }
            currentDanmuView[i] = null
            pendingOutRunnables[i] = null
            currentAnimators[i] = null
            isAnimating[i] = false
        }

        // 清理队列
        for (queue in messageQueues) {
            queue.clear()
        }

        // 清理视图引用
        for (i in channelContainers.indices) {
            channelContainers[i]?.let {
                rootLayout.removeView(it)
            }
        }

    }

     /**
      * Only the waiting queues are emptied, so banners already on screen finish their animation,
      * and endDanmuAnimation then finds nothing to poll.
      */
     fun clear() {
        try {
            for (queue in messageQueues) {
                queue.clear()
            }
        } catch (e: Exception) {

            Log.d("TAG======Game", "clear: ===================" + e.message)
        }
    }


}
