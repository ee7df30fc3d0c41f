/*
 * Runs a one-to-one chat screen with a single peer over the Tencent IM SDK. Arguments supply the
 * peer id, name and avatar, and history is loaded page by page backwards from an anchor message.
 * Incoming messages from this peer are appended to the list. Outgoing text and images first go
 * through globalViewModel.checkContent, and ChatPresenter sends them only when checkContentResult
 * reports a pass; the onSendMessageSuccess/onSendMessageFail callbacks then add them to the list.
 * Coin-merchant data, refetched on every resume, chooses between a buyer resell banner, a merchant
 * price panel or neither.
 */
package com.belvolix.message

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.message.adapter.ChatMessageListAdapter
import com.belvolix.message.databinding.FragmentChatBinding
import com.belvolix.message.databinding.LayoutViewStubCoinsPriceBinding
import com.belvolix.message.databinding.LayoutViewStubTranslateCoinBinding
import com.belvolix.message.widget.ChatPresenter
import com.belvolix.message.widget.ChatView
import com.belvolix.net.bean.api.result.CoinMerchantData
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.picselector.AlbumHelper
import com.example.common.BaseApplication
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.message.MessageFactory
import com.example.common.bean.message.V2ImageMessage
import com.example.common.bean.message.V2Message
import com.example.common.bean.message.V2TextMessage
import com.example.common.config.ARouterPath
import com.example.common.utils.getSystemWindow
import com.example.common.utils.registerKeyboardListener
import com.example.common.utils.unregisterKeyboardListener
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.common.viewmodel.GlobalViewModel
import com.example.common.viewmodel.MessageViewModel
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.background
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin
import com.example.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatFragment : BaseLazyFragment<FragmentChatBinding>(), ChatView {

    companion object {
        /**
         * Packs the arguments under the keys that initView reads back; isLive and isHalf default
         * to false.
         */
        fun newInstance(
            userId: String,
            nickName: String,
            imgHead: String,
            isLive: Boolean = false,
            isHalf: Boolean = false,
        ): ChatFragment {
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("nickName", nickName)
            args.putString("imgHead", imgHead)
            args.putBoolean("isLive", isLive)
            args.putBoolean("isHalf", isHalf)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps older messages at low indices: history pages are reversed and inserted at index 0, and
     * new messages are appended at the end.
     */
    private val adapter by lazy {
        ChatMessageListAdapter()
    }

    /**
     * 每一页展示多少条数据
     */
    private var pageCount = 20
    /**
     * Anchor for the next older history page; null means no page has been loaded yet. It is set to
     * the last raw message of each page, and by a successful send when still null.
     */
    private var mLoadLastMsg: V2TIMMessage? = null
    var coinsPriceBind: LayoutViewStubCoinsPriceBinding? = null
    var translateCoinBinding: LayoutViewStubTranslateCoinBinding? = null
    private val globalViewModel by lazy { create(GlobalViewModel()) }
    private val TAG = "ChatFragment----"
    var userId = ""
    var nickName = ""
    var imgHead = ""
    var myImgHead = ""

    var isHalf = false

    /**
     * Lazy, so it captures userId on first access; that access must come after initView has read
     * the arguments, or the presenter keeps the empty default.
     */
    val chatPresenter by lazy {
        ChatPresenter(this, userId)
    }
    /**
     * Reads the arguments directly, so it is valid even before initView copies the other values.
     */
    private val isLive by lazy { arguments?.getBoolean("isLive", false) ?: false }
    /**
     * Back action used only in live mode; it stays a no-op until setCallAdapter is called.
     */
    private var callBack: (() -> Unit) = {}

    private val messageVM by lazy {
        MessageViewModel.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            userId = bundle.getString("userId") ?: ""
            nickName = bundle.getString("nickName") ?: ""
            imgHead = bundle.getString("imgHead") ?: ""
            isHalf = bundle.getBoolean("isHalf", false)

            // Set only when arguments exist, so without them the own avatar stays empty.
            myImgHead = AccountHelper.getUserInfo().avatar
        }
        // Live mode gets a rounded background, half mode drops the top margin, and full-screen
        // mode makes the root fit system windows.
        if (isLive) {
            mBinding?.rlRoot?.background(R.drawable.bg_top_r16_f4f5fb)
        } else {
            if (isHalf) {
                mBinding?.clRoot?.margin(top = 0)
            } else {
                if (mBinding?.rlRoot != null) {
                    mBinding?.rlRoot?.setFitsSystemWindows(true)
                }
            }
        }
        mBinding?.apply {
            ivLeft.click {
                if (isLive) {
                    callBack.invoke()
                } else requireActivity().finish()
            }
            ivRight.click {
                ARouterPath.toUserInfo(this@ChatFragment.userId, 7)
            }
            tvTitle.text = nickName
            ImageLoader.displayFace(ivRight, getHead60(imgHead))
            //加载更多
            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                // Pull-to-refresh fetches the next older page; load-more is left empty.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadChatMsg()
                }
            })
            //消息列表
            ervChat.adapter = adapter
            adapter.setOnItemClickListener { message, position -> }
            chatInput.setChatView(this@ChatFragment)

        }
        // isTouch flips on each MOVE, so leavingCurrentState runs on alternating MOVE events, and
        // any other action resets it; returning false still lets the list scroll.
        mBinding?.ervChat?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE && !isTouch) {
                mBinding?.chatInput?.leavingCurrentState()
                isTouch = true
            } else {
                isTouch = false
            }
            false
        }

        //查询状态
        V2TIMManager.getInstance()
            .getUserStatus(mutableListOf(userId), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                // Only the first status entry is used: statusType 1 shows online, and any other
                // value shows offline. An empty list or an error leaves the layout unchanged.
                override fun onSuccess(data: List<V2TIMUserStatus>?) {
                    data?.apply {
                        if (isNotEmpty()) {
                            val status = get(0)
                            if (status.statusType == 1) {
                                mBinding?.tvStatus?.setText(R.string.txt_im_status_online)
                                mBinding?.tvStatus?.setTextColor(Color.parseColor("#17C22E"))
                                mBinding?.imgStatus?.setImageResource(R.drawable.dot_status_green)
                            } else {
                                mBinding?.tvStatus?.setText(R.string.txt_im_status_offline)
                                mBinding?.tvStatus?.setTextColor(Color.parseColor("#949494"))
                                mBinding?.imgStatus?.setImageResource(R.drawable.dot_status_gray)
                            }
                        }
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    LogUtils.d("TAG_查询用户状态", "onError: --" + userId + "-----" + p0 + "_" + p1)
                }
            })

        // auth_is_large takes priority, so the buyer banner wins even when the target is also a
        // merchant. After any layout change the list is scrolled to its end so the newest message
        // stays visible.
        globalViewModel?.coinMerchantDataResult?.observe(this, Observer {
            if (it != null) {
                //靓号
                mBinding?.imgBeautiId?.setupNum(
                    it.target.good_number_img_dong,
                    it.target.good_number_id,
                    it.target.good_number_color
                )
                mBinding?.tvTitle?.setupColor(it.target.vip_nickname_color)
                if (it.auth_is_large != 0) {
                    //买家布局
                    setupCoinTranslate()
                } else if (it.target.is_large != 0) {
                    //商家布局
                    setupCoinPriceLayout(it)

                } else {
                    mBinding?.viewPriceInfo?.root?.isVisible = false
                    mBinding?.viewTranslateCoin?.root?.isVisible = false
                }
                moveToChatEnd()
            } else {
                mBinding?.viewPriceInfo?.root?.isVisible = false
                mBinding?.viewTranslateCoin?.root?.isVisible = false
            }
        })
        // The type in the check result selects the message kind: 0 builds a text message from the
        // checked content, and any other value treats the content as an image path. A rejected
        // check sends nothing and leaves the input text in place.
        globalViewModel?.checkContentResult?.observe(this, Observer {
            // Sending happens only after the content check passes. For text, the checked content
            // is sent and the input box is cleared at this point.
            if (it.result) {
                var messageData: V2Message? = null
                if (it.type == 0) {
                    messageData = V2TextMessage(SpannableStringBuilder(it.content))
                    chatPresenter.sendMessage(messageData.message)
                    mBinding?.chatInput?.setText("")
                } else {
                    messageData = V2ImageMessage(it.content)
                    chatPresenter.sendMessage(messageData.message)
                }

            }
        })

        // Requests an IM signature only when not logged in; the observer below logs in once a
        // non-empty signature arrives.
        if (!BaseApplication.getInstance().isImLogin()) {
            globalViewModel?.getImSign(false)
        }
        globalViewModel?.imSignResult?.observe(this, Observer {
            if (!it.second.isNullOrEmpty()) BaseApplication.getInstance().loginIm(it.second ?: "")
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the banners reflect the latest balance and role.
        globalViewModel?.getCoinMerchantDataResult(userId)
    }

    private fun setupCoinPriceLayout(data: CoinMerchantData) {
        if (coinsPriceBind == null) {
            // A ViewStub can be inflated only once, so the binding is cached and later calls reuse
            // it.
            coinsPriceBind = DataBindingUtil.bind(mBinding?.viewPriceInfo?.viewStub!!.inflate())
        }
        coinsPriceBind?.apply {
            mBinding?.viewPriceInfo?.root?.isVisible = true
            val priceTablePath = data.target.price_img_url.getSafeStr()
            tvCoinsNum.text = data.gold_balance
            // For example, a recent_order_count of 12 renders a bold amber "12 " followed by the
            // localized orders text.
            tvRecentOrders.text = AppSpanUtils()
                .append("${data.recent_order_count}" + " ")
                .setBold()
                .setForegroundColor(Color.parseColor("#FFB600"))
                .append(ThemeManager.getLocalString(R.string.txt_recent_transaction_orders1))
                .create()
            // Image and label are hidden when the path is empty; their click handlers are still
            // set, but showPriceTable ignores empty paths.
            imgPrice.isVisible = !priceTablePath.isNullOrEmpty()
            tvPriceTable.isVisible = !priceTablePath.isNullOrEmpty()
            ImageLoader.display(imgTag, getImgUrl(data.target.coin_merchant_role_img.getSafeStr()))
            ImageLoader.display(imgPrice, getImgUrl(priceTablePath))
            imgPrice.click {
                showPriceTable(priceTablePath)
            }
            tvPriceTable.click { showPriceTable(priceTablePath) }
        }
    }

    /**
     * Opens the image viewer route with a one-element list at index 0; a null or empty path does
     * nothing.
     */
    fun showPriceTable(priceTablePath: String?) {
        priceTablePath?.apply {
            if (!isNullOrEmpty())
                ARouter.getInstance().build("/home/ScaleActivity2")
                    .withInt("id", 0)
                    .withSerializable("bundleList", mutableListOf(getImgUrl(priceTablePath)).toArrayList())
                    .navigation()
        }

    }

    private fun setupCoinTranslate() {
        if (translateCoinBinding == null) {
            translateCoinBinding = DataBindingUtil.bind(mBinding?.viewTranslateCoin?.viewStub!!.inflate())
        }
        translateCoinBinding?.apply {
            mBinding?.viewTranslateCoin?.root?.isVisible = true
            root.click {
                // Passes true when the chat is embedded, either live or half, so the resell screen
                // knows how it was opened.
                ARouterPath.toReSell(this@ChatFragment.userId, isLive || isHalf)
            }
        }
    }

    /**
     * Order matters: the listener is attached before the first page loads, so messages that arrive
     * meanwhile are still appended. The conversation is marked read on entry, and each keyboard
     * show or hide scrolls to the newest message.
     */
    override fun initEvent() {
        super.initEvent()
        //添加消息监听器
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
        //标记已读
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)

        loadChatMsg()

        registerKeyboardListener(getSystemWindow(this)) { view, isShow ->
            moveToChatEnd()
        }
    }


    fun moveToChatEnd() {
        // Targets the last adapter position, which holds the newest message.
        mBinding?.ervChat?.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initEvent, whose window is tied to the view lifecycle.
        unregisterKeyboardListener(getSystemWindow(this))
    }

    private fun loadChatMsg() {
        // Fetches up to pageCount messages older than mLoadLastMsg. The first-page flag is
        // evaluated before addMsgList moves the anchor, so it is true only for the first
        // successful page.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(userId, pageCount, mLoadLastMsg, object :
                V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) {
                    addMsgList(list, mLoadLastMsg == null)
                    mBinding?.refresh?.finishLoadMore()
                    mBinding?.refresh?.finishRefresh()
                }

                override fun onError(i: Int, s: String) {
                    // Both indicators are ended as failed and the SDK text is toasted; the anchor
                    // is unchanged, so the next refresh retries the same page.
                    mBinding?.refresh?.finishLoadMore(false)
                    mBinding?.refresh?.finishRefresh(false)
                    shortToast(s)
                }
            })
    }

    /**
     * The anchor advances from the raw list even when MessageFactory skips some messages. The
     * first page scrolls to the newest item; later pages scroll to data.size, which is where the
     * previously top item now sits. For example, after inserting 20 older messages the view jumps
     * to position 20 and keeps the reader's place.
     */
    fun addMsgList(
        list: List<V2TIMMessage>,
        isToTop: Boolean
    ) {
        val data = ArrayList<V2Message>()
        if (list.isNotEmpty()) {
            mLoadLastMsg = list[list.size - 1]
            for (msg in list) {
                MessageFactory.getMessage(msg)?.let {
                    it.leftImgPath = getImgUrl(imgHead)
                    it.rightImgPath = getImgUrl(myImgHead)
                    data.add(it)
                }
            }
            if (data.size > 0) {
                // Reversed so the batch reads oldest to newest before it is prepended.
                data.reverse()
                adapter.insert(0, data)
                if (isToTop) {
                    mBinding?.ervChat?.scrollToPosition(adapter.list().size - 1)
                } else {
                    mBinding?.ervChat?.scrollToPosition(data.size)
                }
            }
        }
    }

    /**
     * Attaches both avatar URLs so the adapter can draw either side. isToEnd inserts at index 0
     * and smooth-scrolls there; otherwise the message is appended and the view jumps to the last
     * position.
     */
    private fun addMsgData(
        msg: V2Message,
        isToEnd: Boolean
    ) {
        msg.leftImgPath = getImgUrl(imgHead)
        msg.rightImgPath = getImgUrl(myImgHead)
        if (isToEnd) {
            adapter.insert(0, msg)
            mBinding?.ervChat?.smoothScrollToPosition(0)
        } else {
            adapter.insert(msg)
            mBinding?.ervChat?.scrollToPosition(adapter.list().size - 1)
        }
    }

    //IM消息监听器
    private val v2TIMAdvancedMsgListener by lazy {
        // Lazy so the same instance is added in initEvent and removed in onDestroy.
        object : V2TIMAdvancedMsgListener() {
            /**
             * 收到新消息
             */
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                super.onRecvNewMessage(msg)
                // Only messages whose sender userID equals this peer are shown. The read mark
                // below is posted after 300 ms for every new message, whatever its sender.
                if (TextUtils.equals(msg.userID, userId)) {
                    val message = MessageFactory.getMessage(msg)
                    if (message != null) {
                        addMsgData(message, false)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
                }, 300)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listener keeps the SDK from calling into a destroyed fragment.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    override fun onSendMessageSuccess(message: V2TIMMessage?) {
        val message1 = MessageFactory.getMessage(message)
        // If no history has loaded yet, the sent message becomes the anchor, so the next refresh
        // loads messages older than it.
        if (mLoadLastMsg == null) {
            mLoadLastMsg = message
        }
        if (message1 != null) addMsgData(message1, false)
    }

    override fun onSendMessageFail(code: Int, desc: String?, message: V2TIMMessage?) {
        LogUtils.d(
            TAG, "onSendMessageFail: ===" + AppConfig.TX_IM_SDK_ID + "====" + message?.userID + "_" +
                    message?.sender + "=====code ==  " + code + "  desc ==== " + desc
        )
        // Failures are mapped by code. 80001 adds the message with a local warning text. 121003,
        // 121030 and 121031 add it with the SDK description and toast it. 121027 shows the
        // frozen-account text and signs out. 121032 is silent, and any other code only toasts.
        message?.apply {
            val message1 = MessageFactory.getMessage(message)
            if (TextUtils.equals(message.msgID, message1.message.msgID)) {
                when (code) {
                    80001 -> {
                        message1.desc = getString(R.string.chat_content_bad)
                        addMsgData(message1, false)
                    }
                    121003, 121030, 121031 -> {
                        message1.desc = desc
                        addMsgData(message1, false)
                        shortToast(desc)
                    }
                    121027 -> {
                        shortToast(R.string.account_is_frozen)
                        AccountHelper.signOut(true, 5)
                    }
                    121032 -> {

                    }
                    else -> {
                        shortToast(desc)
                    }
                }
            }
        }
    }

    //聊天处理
    private var isTouch = false

    /**
     * Both image entry points share one path.
     */
    override fun sendImage() {
        sendPhoto()
    }

    override fun sendPhoto() {
        // Proceeds only if every requested media and camera permission is granted. The picked path
        // is checked with type 1, which the check observer sends as an image.
        PermissionHelper.requestPermissions(
            mActivity, arrayOf(XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA),
            { all ->
                if (all) {
                    AlbumHelper.selectPhoto(requireActivity()) { media ->
                        if (media != null) {
                            val picPath = AlbumHelper.getSelectorPicPath(media)
                            globalViewModel?.checkContent(picPath, userId, 1)
                        }
                    }

                }
            }
        )
    }

    override fun sendText() {
        // Empty text is ignored. The box is cleared only after the check passes, so rejected text
        // stays editable.
        val content = mBinding?.chatInput?.text.toString()
        if (content.isNotEmpty()) globalViewModel?.checkContent(content, userId)
    }

    override fun showToast(msg: String?) {
        shortToast(msg)
    }

    override fun selectFace(recyclerView: RecyclerView?, face: EditText?) {

    }

    override fun sending() {


    }

    override fun scrollToBottom() {
        // The scroll runs 100 ms later on the list's own queue.
        if (mBinding?.ervChat != null) {
            mBinding?.ervChat?.postDelayed(Runnable {
                mBinding?.ervChat?.scrollToPosition(adapter.list().size - 1)
            }, 100)
        }
    }

    override fun clearAllMessage() {
    }

    /**
     * Supplies the back action used when isLive is true.
     */
    fun setCallAdapter(callBack: (() -> Unit)) {
        this.callBack = callBack
    }

    /**
     * 判断是否需要隐藏掉 表情和更多界面
     */
    fun needHideKeyboard(ev: MotionEvent?): Boolean {
        // Returns true when the touch lies outside the send view, with its edges counted as
        // outside. For example, a view at (600, 1800) sized 100×80 counts as inside only when x is
        // between 600 and 700 and y is between 1800 and 1880, both exclusive. If the view is
        // missing, its bounds collapse to zero and the result is always true.
        if (ev == null) {
            return false
        }
        val view = mBinding?.chatInput?.sendView
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val leftBound = location[0]
        val topBound = location[1]
        val rightBound = location[0] + (view?.width ?: 0)
        val bottomBound = location[1] + (view?.height ?: 0)

        return ev.x <= leftBound || ev.x >= rightBound || ev.y <= topBound || ev.y >= bottomBound
    }

    fun isBottomShow(): Boolean {
        // Reports false when the binding or input view is absent.
        return mBinding?.chatInput?.isEmotionShow() ?: false
    }

    fun hideBottom() {
        mBinding?.chatInput?.hideEmotion()
    }
}
