/*
 * Shows a live room's chat feed in a RecyclerView, where each ChatMsgInfo row holds a data object
 * whose runtime class picks one of thirteen registered view types and one of seven inflated
 * layouts. The type selector in init maps each data class to a type constant, and for room entries
 * and gifts it also checks a field value. Each registered listener inflates a binding, wires the
 * row click, and passes the binding work to an action object run through TestLogUtils.tryLog. The
 * setup methods build each message kind with AppSpanUtils: they insert bracketed control-character
 * tokens where icons belong, then swap each token for a span object through replaceSpan. Row
 * clicks and nickname clicks go out through the one listener field, and every row's text size
 * comes from curFontSize, so setupFontSize must run before rows are bound for the new size to
 * show.
 */
package com.belvolix.live.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getGift80
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.live.databinding.ItemLiveChat2Binding
import com.belvolix.live.databinding.ItemLiveChat3Binding
import com.belvolix.live.databinding.ItemLiveChat4Binding
import com.belvolix.live.databinding.ItemLiveChat5Binding
import com.belvolix.live.databinding.ItemLiveChat6Binding
import com.belvolix.live.databinding.ItemLiveChat7Binding
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.widget.LinearGradientFontSpan
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.ChatResult
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.FollowResult
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.net.bean.socket.LuckyMoneyResult
import com.belvolix.net.bean.socket.PKInviteNotifyRes
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.net.bean.socket.VipNotifyResp
import com.belvolix.net.utils.AppSpanUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.LoadDian9TuUtil
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.example.glide.replaceSpan
import kotlin.jvm.internal.Ref

/**
 * Holds state shared by all rows. curFontSize is read when a row is bound. listener is read when a
 * click fires, so replacing it also affects rows already on screen.
 */
class LiveChatAdapter2 : BaseMultiItemAdapter<ChatMsgInfo<*>>() {
    companion object {
        /**
         * Type numbers only need to be distinct keys shared by onItemViewType and addItemType;
         * ITEM_TYPE (0) is the type for ChatResult data.
         */
        private const val ITEM_TYPE = 0
        private const val TYPE_2 = 2
        private const val TYPE_3 = 3
        private const val TYPE_4 = 4
        private const val TYPE_5 = 5
        private const val TYPE_6 = 6
        private const val TYPE_7 = 7
        private const val TYPE_8 = 8
        private const val TYPE_9 = 9
        private const val TYPE_10 = 10
        private const val TYPE_11 = 11
        private const val TYPE_12 = 12
        private const val TYPE_13 = 13
        private const val TYPE_14 = 14

    }

    /**
     * Text size in sp for every row; it stays 14 until setupFontSize replaces it.
     */
    private var curFontSize: Float = 14f
    /**
     * Parses with String.toFloat, so "16" gives 16f and a non-numeric string throws
     * NumberFormatException. Rows already bound keep their old size until they are bound again.
     */
    fun setupFontSize(fontSize: String) {
        this.curFontSize = fontSize.toFloat()
    }

    /**
     * Each token is a control character wrapped in brackets and appended into the text where an
     * icon goes. The setup methods later pass the same token string to replaceSpan with an image
     * span, so the tokens must stay distinct from one another.
     */
    val img_level_holder_txt: String = "[\u0000]"
    val img_beauti_id_holder_txt: String = "[\u0001]"
    val img_coin_sale_holder_txt: String = "[\u0002]"
    val img_luxury_gift_holder_txt: String = "[\u0003]"
    val img_medal_icon_holder_txt: String = "[\u0004]"
    val img_room_admin: String = "[\u0005]"
    val img_vip_level_holder_txt: String = "[\u0006]"
    val img_mystery_holder_txt: String = "[\u0007]"
    val img_vip_open_holder_txt: String = "[\b]"
    val img_user_head_holder_txt: String = "[\t]"

    init {
        // Picks the view type from the runtime class of the row's data. The checks run in order
        // and the first match wins; data matching none of them falls to TYPE_10, the same type
        // used for String data.
        onItemViewType { position, list ->
            if (list[position].data is ChatResult) {
                return@onItemViewType ITEM_TYPE
            } else if (list[position].data is LuckyMoneyResult) {
                return@onItemViewType TYPE_2
            } else if (list[position].data is DanzhuGameResult) {
                return@onItemViewType TYPE_3
            } else if (list[position].data is ChatTipsBean) {
                return@onItemViewType TYPE_4
            } else if (list[position].data is EnterRoomResult) {
                val itemData = list[position].data as EnterRoomResult

                // A room entry gets the car layout (TYPE_5) only when dukuCar_floating is
                // non-empty and secret is not 1. A secret user who has a car, or any user without
                // one, gets the plain TYPE_8 row.
                if (itemData.dukuCar_floating.isNotEmpty() && itemData.secret != 1) {
                    return@onItemViewType TYPE_5
                } else {
                    return@onItemViewType TYPE_8
                }
            } else if (list[position].data is SendGiftResult) {
                val itemData = list[position].data as SendGiftResult
                // Gift type 8 goes to TYPE_6 and every other gift type to TYPE_7. Both inflate
                // ItemLiveChat6Binding, so the split only keeps the two looks in separate
                // RecyclerView recycling pools.
                return@onItemViewType if (itemData.dukuGiftType == 8) {
                    //火箭礼物
                    TYPE_6

                } else {
                    TYPE_7
                }

            } else if (list[position].data is String) {
                return@onItemViewType TYPE_10
            } else if (list[position].data is FollowResult) {
                return@onItemViewType TYPE_11
            } else if (list[position].data is PKInviteNotifyRes) {
                return@onItemViewType TYPE_12
            } else if (list[position].data is LMReqBean) {
                return@onItemViewType TYPE_13
            } else if (list[position].data is VipNotifyResp) {
                return@onItemViewType TYPE_14
            }
            return@onItemViewType TYPE_10
        }
        // Every listener below follows the same pattern. onCreate inflates its layout without
        // attaching it to the parent. onBind skips a null item, registers the row click on a text
        // view, and passes the binding work to an action object run via TestLogUtils.tryLog.
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, ItemVH> {
            override fun onBind(holder: ItemVH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    // The cast to ChatResult relies on onItemViewType returning ITEM_TYPE only for
                    // ChatResult data; any other data here throws ClassCastException. The value is
                    // put into a Ref.ObjectRef holder before it goes to ItemBindAction.
                    TestLogUtils.tryLog(ItemBindAction(Ref.ObjectRef<ChatResult>().apply { element = it.data as ChatResult }, this@LiveChatAdapter2, holder))
                }


            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(viewBinding)
            }
        })

        addItemType(TYPE_2, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item2VH> {
            override fun onBind(holder: Item2VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    // The red-packet row listens for clicks on tvRedPack; every other type listens
                    // on tvContent.
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvRedPack, it, position)
                    TestLogUtils.tryLog(Item2BindAction(this@LiveChatAdapter2, it, holder))
                }


            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item2VH {
                val viewBinding =
                    ItemLiveChat2Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item2VH(viewBinding)
            }
        })
        addItemType(TYPE_3, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item3VH> {
            override fun onBind(holder: Item3VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item3BindAction(this@LiveChatAdapter2, it, holder))
                }


            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item3VH {
                val viewBinding =
                    ItemLiveChat3Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item3VH(viewBinding)
            }
        })
        addItemType(TYPE_4, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item4VH> {
            override fun onBind(holder: Item4VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item4BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item4VH {
                val viewBinding =
                    ItemLiveChat4Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item4VH(viewBinding)
            }
        })
        addItemType(TYPE_5, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item5VH> {
            override fun onBind(holder: Item5VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item5BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item5VH {
                val viewBinding =
                    ItemLiveChat5Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item5VH(viewBinding)
            }
        })
        addItemType(TYPE_6, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item6VH> {
            override fun onBind(holder: Item6VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item6BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item6VH {
                val viewBinding =
                    ItemLiveChat6Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item6VH(viewBinding)
            }
        })
        addItemType(TYPE_7, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item7VH> {
            override fun onBind(holder: Item7VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item7BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item7VH {
                // TYPE_7 reuses the ItemLiveChat6Binding layout; setupGiftMsg shows or hides its
                // views by gift type.
                val viewBinding =
                    ItemLiveChat6Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item7VH(viewBinding)
            }
        })
        addItemType(TYPE_8, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item8VH> {
            override fun onBind(holder: Item8VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item8BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item8VH {
                // ITEM_TYPE, TYPE_8 and TYPE_10 to TYPE_13 all inflate ItemLiveChat1Binding.
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item8VH(viewBinding)
            }
        })
        addItemType(TYPE_10, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item10VH> {
            override fun onBind(holder: Item10VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item10BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item10VH {
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item10VH(viewBinding)
            }
        })
        addItemType(TYPE_11, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item11VH> {
            override fun onBind(holder: Item11VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item11BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item11VH {
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item11VH(viewBinding)
            }
        })
        addItemType(TYPE_12, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item12VH> {
            override fun onBind(holder: Item12VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item12BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item12VH {
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item12VH(viewBinding)
            }
        })
        addItemType(TYPE_13, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item13VH> {
            override fun onBind(holder: Item13VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item13BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item13VH {
                val viewBinding =
                    ItemLiveChat1Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item13VH(viewBinding)
            }
        })
        addItemType(TYPE_14, object : OnMultiItemAdapterListener<ChatMsgInfo<*>, Item14VH> {
            override fun onBind(holder: Item14VH, position: Int, item: ChatMsgInfo<*>?) {
                item?.let {
                    this@LiveChatAdapter2.setupClicklistener(holder.viewBinding.tvContent, it, position)
                    TestLogUtils.tryLog(Item14BindAction(this@LiveChatAdapter2, it, holder))
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Item14VH {
                // VIP notices use ItemLiveChat7Binding, which provides the imgTag and imgEnter
                // views that setupVipMsg toggles.
                val viewBinding =
                    ItemLiveChat7Binding.inflate(LayoutInflater.from(context), parent, false)
                return Item14VH(viewBinding)
            }
        })
    }

    /**
     * 设置红包消息
     */
    internal fun setUpRedPackMsg(data: LuckyMoneyResult?, binding: ItemLiveChat2Binding) {
        // Background and text size are set before the null check, so null data still restyles the
        // row but leaves the earlier text in tvRedPack.
        binding.rllayout.setBackgroundResource(R.drawable.shape_chat_lucky_money)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvRedPack)
        // Order of the text: red-packet icon, a space, the sender name as a clickable #FFF4BA span
        // that opens that user's card, a space, then the localized grab text in white.
        data?.let { luckingMoneyData ->

            AppSpanUtils.with(binding.tvRedPack)
                .appendImage(R.mipmap.ic_chat_msg_red_packet, 2)
                .append(" ")
                .append(luckingMoneyData.userName.toString())
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(luckingMoneyData.userId.toString())
                }
                .append(" ")
                .append(resString(R.string.sent_a_red_envelope_come_and_grab_it))
                .setForegroundColor(Color.parseColor("#ffffff"))
                .create()
        }
    }


    /**
     * 贵族（VIP）通知消息，按 req_type 区分内容
     */
    internal fun setupVipMsg(data: VipNotifyResp?, binding: ItemLiveChat7Binding) {
        // Background and text size are set before the null check, so null data still restyles the
        // row and leaves tvContent's earlier text.
        binding.rllayout.setBackgroundResource(R.drawable.shape_chat_vip_notify)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        data?.let { vipNotifyData ->
            val txt: AppSpanUtils = AppSpanUtils.with(binding.tvContent)
            // Both images are reset on every bind because holders are reused: a previous notice
            // may have left imgTag visible or imgEnter hidden.
            binding.imgTag.visibility = View.GONE
            binding.imgEnter.visibility = View.VISIBLE
            // req_type 0 uses the VIP-open token, which is replaced by VipOpenTipsSpan below.
            if (vipNotifyData.req_type == 0) {
                txt.append(img_vip_open_holder_txt + "  ")
                    .append(ThemeManager.getLocalString(R.string.txt_buy_vip_tips))
            } else if (vipNotifyData.req_type == 1) {
                // Types 1 and 2 both show a lead text, the clickable nickname, then a trailing
                // text joined directly to the numeric vip_level, and then the level badge in
                // imgTag. They differ only in the surrounding strings and spacing.
                txt.append(ThemeManager.getLocalString(R.string.txt_vip_notify_tips4_1).toString())
                    .append(vipNotifyData.nick_name + " ")
                    .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                        showUserInfo(vipNotifyData.user_id.toString())
                    }
                    .append(ThemeManager.getLocalString(R.string.txt_vip_notify_tips4_2) + vipNotifyData.vip_level)
                setupVipLevel(vipNotifyData.vip_level, binding.imgTag)

            } else if (vipNotifyData.req_type == 2) {
                txt.append(ThemeManager.getLocalString(R.string.txt_vip_notify_tips2_1))
                    .append(" ${vipNotifyData.nick_name} ")
                    .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                        showUserInfo(vipNotifyData.user_id.toString())
                    }
                    .append(ThemeManager.getLocalString(R.string.txt_vip_notify_tips2_2) + vipNotifyData.vip_level)
                setupVipLevel(vipNotifyData.vip_level, binding.imgTag)

            } else if (vipNotifyData.req_type == 4) {
                // Type 4 starts with the nickname and puts no level number in the text, but it
                // still shows the level badge.
                txt.append(vipNotifyData.nick_name + " ")
                    .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                        showUserInfo(vipNotifyData.user_id.toString())
                    }
                    .append(ThemeManager.getLocalString(R.string.txt_vip_notify_tips3).toString())
                setupVipLevel(vipNotifyData.vip_level, binding.imgTag)

            } else if (vipNotifyData.req_type == 5) {
                // Type 5 hides the enter arrow and leaves imgTag hidden. The medal token is put
                // first only when vip_medal is non-empty, so VipMedalSpan finds something to
                // replace only in that case.
                binding.imgEnter.visibility = View.GONE

                var star = ""
                if (vipNotifyData.vip_medal?.isNotEmpty() == true) {
                    star = img_vip_level_holder_txt + " "
                }
                txt.append(star)
                    .append(vipNotifyData.nick_name + " ")
                    .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                        showUserInfo(vipNotifyData.user_id.toString())
                    }
                    .append(ThemeManager.getLocalString(R.string.txt_vip_top_room5))


            } else {
                // Any other req_type, including 3, shows a fallback text naming the unhandled
                // type.
                txt.append("type:${vipNotifyData.req_type}未处理")
            }

            // Both replacements run for every req_type. Only an appended token has a match in the
            // text: the open token for type 0 and the medal token for type 5.
            txt.create()
                .replaceSpan(img_vip_level_holder_txt, VipMedalSpan(binding, data))
                .replaceSpan(img_vip_open_holder_txt, VipOpenTipsSpan(binding))
                .let {
                    binding.tvContent.text = it

                }
        }
    }

    /**
     * Maps levels 1 to 9 to their badge drawables. Any other value, including 0 and negatives,
     * falls back to the level 1 badge. Every branch makes imgView visible, so a caller that wants
     * it hidden must skip this call, as setupVipMsg does for req_type 0 and 5.
     */
    fun setupVipLevel(vip_level: Int, imgView: ImageView) {
        when (vip_level) {
            1 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_1)
            }

            2 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_2)
            }

            3 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_3)
            }

            4 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_4)
            }

            5 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_5)
            }

            6 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_6)
            }

            7 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_7)
            }

            8 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_8)
            }

            9 -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_9)
            }

            else -> {
                imgView.visibility = View.VISIBLE
                imgView.setImageResource(R.drawable.ic_vip_level_up_1)

            }
        }
    }

    /**
     * 设置系统消息
     */
    fun setupSystemMsg(data: String, binding: ItemLiveChat1Binding) {
        // Plain string with no spans: a fixed translucent black background and #CFFF7B text.
        binding.rllayout.setBackgroundResource(R.drawable.bg_black_a15_r14)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        binding.tvContent.setTextColor(Color.parseColor("#CFFF7B"))
        binding.tvContent.text = data
    }

    /**
     * 进场消息
     */
    fun setupEnterRoomMsg(data: EnterRoomResult, binding: ItemLiveChat1Binding) {
        binding.rllayout.setBackgroundResource(R.drawable.bg_black_a15_r14)
        binding.tvContent.setTextColor(Color.WHITE)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        //多彩昵称
        var gradientFontSpan: LinearGradientFontSpan? = null
        // nickname_color is a semicolon-separated list of color strings. For example
        // "#FF0000;#0000FF" gives a two-entry IntArray for LinearGradientFontSpan.
        // Color.parseColor throws IllegalArgumentException on any malformed entry, including an
        // empty one left by a trailing semicolon.
        data.nickname_color?.takeIf { it.isNotEmpty() }?.let {
            val ss = it.split(";")
            val colors = IntArray(ss.size)
            for (i in 0 until ss.size) {
                colors[i] = Color.parseColor(ss[i])
            }
            gradientFontSpan = LinearGradientFontSpan(colors)
        }
        val txt: AppSpanUtils = AppSpanUtils.with(binding.tvContent)

        // Secret entries show the mystery token and secret_name in #FFCBB3, with no level, badges
        // or gradient, so the real nickname is not drawn. A click still opens the card for
        // dukuUserId.
        if (data.secret == 1) {
            txt.append(img_mystery_holder_txt)
                .append(" " + data.secret_name)
                .setClickSpan(Color.parseColor("#FFCBB3"), false) {
                    showUserInfo(data.dukuUserId.toString())
                }
        } else {
            // The token order sets the icon order on screen: level, admin, coin seller, medal, VIP
            // medal, pretty ID. Each optional token brings its own leading space, so a missing one
            // leaves no gap.
            txt.append(img_level_holder_txt)
                .append(if (data.dukuIsAdmin == 1) " $img_room_admin" else "")
                .append(if (!data.large_coin_seller_img.isNullOrEmpty()) " $img_coin_sale_holder_txt" else "")
                .append(if (!data.medal_icon.isNullOrEmpty()) " $img_medal_icon_holder_txt" else "")
                .append(if (!data.vip_medal.isNullOrEmpty()) " $img_vip_level_holder_txt" else "")
                .append(if (!data.dukuPrettyBigImageUrl.isNullOrEmpty()) " ${img_beauti_id_holder_txt}" else "")

            // The ellipsis test uses getPt(150) but trimming uses getPt(145). Example: a name
            // measuring 160 is cut until it fits within 145 and gets "…"; a name measuring 140 is
            // kept whole with no suffix.
            val suffix =
                if (binding.tvContent.paint.measureText(data.dukuNickName) > getPt(150)) "…" else ""
            val width = getPt(145)
            txt.append(" " + getSubText(width.toInt(), data.dukuNickName, binding.tvContent.paint) + suffix)
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dukuUserId.toString())
                }

            // The gradient is applied right after the nickname and its click span, before the
            // entry text is appended.
            gradientFontSpan?.let {
                txt.setSpans(it)
            }


        }
        // Both branches share this tail. The replacements cover every token either branch can
        // append, and each span gets the binding, plus the entry data where it needs user fields.
        txt.append(" ").append(resString(R.string.txt_enter_live_room))
            .let {
                binding.tvContent.text = it.create()
                    .replaceSpan(img_room_admin, EnterRoomAdminTagSpan(binding))
                    .replaceSpan(img_coin_sale_holder_txt, EnterRoomCoinSellerSpan(binding, data))
                    .replaceSpan(img_medal_icon_holder_txt, EnterRoomMedalSpan(binding, data))
                    .replaceSpan(img_level_holder_txt, EnterRoomLevelSpan(binding, data))
                    .replaceSpan(img_beauti_id_holder_txt, EnterRoomPrettyIdSpan(binding, data))
                    .replaceSpan(img_vip_level_holder_txt, EnterRoomVipMedalSpan(binding, data))
                    .replaceSpan(img_mystery_holder_txt, EnterRoomMysterySpan(binding))

            }
    }


    /**
     * 进场足迹（靓车）
     */
    fun setupEnterRoomMsg2(data: EnterRoomResult, binding: ItemLiveChat5Binding) {
        // Car entry row: the car image, avatar and level always load. The badge area takes one or
        // two lines depending on whether any extra badge exists.
        binding.rllayout.setBackgroundResource(R.drawable.bg_enter_room_car)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent2)
        //多彩昵称
        var gradientFontSpan: LinearGradientFontSpan? = null
        // Same semicolon-split gradient parsing as in setupEnterRoomMsg, with the same exception
        // on a malformed color.
        data.nickname_color?.takeIf { it.isNotEmpty() }?.let {
            val ss = it.split(";")
            val colors = IntArray(ss.size)
            for (i in 0 until ss.size) {
                colors[i] = Color.parseColor(ss[i])
            }
            gradientFontSpan = LinearGradientFontSpan(colors)
        }
        ImageLoader.display(binding.imgCar, getImgUrl(data.dukuCar_icon))

        ImageLoader.displayFace(binding.img, getHead60(data.dukuPhoto))
        CommonUtils.displayLevel(binding.ivLevel, AppConfig.getUserUrl(data.dukuLevel))

        // Both badge views start hidden, so a reused holder never shows icons from an earlier
        // entry.
        binding.ivIcon1.visibility = View.GONE
        binding.icIcon2.visibility = View.GONE
        var imgCarSize: Int
        // Two-line mode is on when any of the four optional badges exists. It shows tvContent for
        // the name, enlarges the car to getPt(46) and gives the text a getPt(200) budget.
        // Otherwise the name goes into tvContent2 with a getPt(28) car and a getPt(130) budget.
        val isTwoLine =
            !data.large_coin_seller_img.isNullOrEmpty() ||
                    !data.medal_icon.isNullOrEmpty() ||
                    !data.vip_medal.isNullOrEmpty() ||
                    !data.dukuPrettyBigImageUrl.isNullOrEmpty()
        val layoutParams = binding.imgCar.layoutParams
        if (isTwoLine) {
            imgCarSize = getPt(46)
            layoutParams.width = imgCarSize
            layoutParams.height = imgCarSize
            binding.tvContent.visibility = View.VISIBLE
            binding.imgCar.layoutParams = layoutParams
        } else {
            binding.tvContent.visibility = View.GONE
            imgCarSize = getPt(28)
            layoutParams.width = imgCarSize
            layoutParams.height = imgCarSize
            binding.imgCar.layoutParams = layoutParams
        }

        val width = getPt(if (isTwoLine) 200 else 130).toInt()
        val suffix2 =
            if (isTwoLine) " " + ThemeManager.getLocalString(R.string.txt_enter_room) else " " + ThemeManager.getLocalString(
                R.string.txt_enter_room2
            )
        // 昵称可用宽度：总宽度减去车图标和进场文案的宽度
        val width2 =
            (width - imgCarSize - binding.tvContent.paint.measureText(suffix2)).toInt()
        // Example: in two-line mode, if getPt(200) is 200, getPt(46) is 46 and the enter text
        // measures 60, the nickname budget is 94. A name measuring 120 is then cut to fit 94 and
        // gets "…".
        val suffix =
            if (binding.tvContent.paint.measureText(data.dukuNickName) > width2) "…" else ""

        val nickName = getSubText(width2, data.dukuNickName, binding.tvContent.paint)
        if (isTwoLine) {
            binding.tvContent2.text = ""
            // Only two badge slots exist. They fill in the order coin seller, medal, VIP medal,
            // pretty ID; ivIcon1 takes the first badge and icIcon2 the second, and maxIcon stops
            // further badges after two.
            var maxIcon = 0
            if (!data.large_coin_seller_img.isNullOrEmpty()) {
                binding.ivIcon1.visibility = View.VISIBLE
                maxIcon++
                CommonUtils.displayAutoSize(
                    binding.ivIcon1, getImgUrl(data.large_coin_seller_img.getSafeStr())
                )
            }
            // The medal needs no maxIcon check, because at most the coin-seller badge has been
            // placed before it.
            if (!data.medal_icon.isNullOrEmpty()) {
                maxIcon++
                val imgView = if (maxIcon == 2) binding.icIcon2 else binding.ivIcon1
                imgView.visibility = View.VISIBLE
                CommonUtils.displayAutoSize(imgView, getImgUrl(data.medal_icon.getSafeStr()))
            }
            if (!data.vip_medal.isNullOrEmpty() && maxIcon < 2) {
                maxIcon++
                val imgView = if (maxIcon == 2) binding.icIcon2 else binding.ivIcon1
                imgView.visibility = View.VISIBLE
                CommonUtils.displayAutoSize(imgView, getImgUrl(data.vip_medal.getSafeStr()))
            }

            if (!data.dukuPrettyBigImageUrl.isNullOrEmpty() && maxIcon < 2) {
                maxIcon++
                val imgView = if (maxIcon == 2) binding.icIcon2 else binding.ivIcon1
                imgView.visibility = View.VISIBLE
                CommonUtils.displayAutoSize(
                    imgView,
                    getImgUrl(data.dukuPrettyBigImageUrl.getSafeStr())
                )
            }

            // Two-line text: the clickable nickname with its optional gradient, then
            // txt_enter_room in white. tvContent2 was blanked above, so no text from an earlier
            // single-line bind stays.
            AppSpanUtils.with(binding.tvContent)
                .append(nickName + suffix)
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dukuUserId.toString())
                }
                .apply {
                    gradientFontSpan?.let {
                        setSpans(it)
                    }
                }
                .append(" " + ThemeManager.getLocalString(R.string.txt_enter_room))
                .setForegroundColor(Color.WHITE)
                .create()
        } else {

            // Single-line text goes into tvContent2 with suffix2 (txt_enter_room2) and is assigned
            // after replaceSpan has been applied for the level token.
            AppSpanUtils.with(binding.tvContent2)
                .append(nickName + suffix)
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dukuUserId.toString())
                }
                .apply {
                    gradientFontSpan?.let {
                        setSpans(it)
                    }
                }
                .append(suffix2)
                .setForegroundColor(Color.WHITE)
                .create()
                .let {
                    binding.tvContent2.text = it?.replaceSpan(
                        img_level_holder_txt, EnterRoomCarLevelSpan(binding, data)
                    )
                }
        }

    }

    /**
     * 逐字裁剪文本，直到宽度不超过 maxWidth
     */
    fun getSubText(maxWidth: Int, text: String, paint: Paint): String {
        // Removes one trailing character per recursive call until the text fits or is empty.
        // Example: maxWidth 100 and "abcdef" at 20 px per character measure 120, which is over
        // 100, so the method tries "abcde"; that measures 100, which is not over 100, so it is
        // returned.
        val measureText = paint.measureText(text)
        return if (text.isNotEmpty() && measureText > maxWidth) {
            getSubText(
                maxWidth, text.substring(0, text.length - 1), paint
            )
        } else text
    }


    /**
     * 设置聊天消息
     */
    fun setupChatMsg(data: ChatResult, viewBinding: ItemLiveChat1Binding) {
        // tvContent is wrapped in a Ref.ObjectRef so the chat span objects receive a holder for
        // the view instead of the whole binding.
        val tvContent = viewBinding.tvContent
        val tvContentRef = Ref.ObjectRef<TextView>().apply { element = tvContent }
        this@LiveChatAdapter2.setupAllTextSize(tvContent)
        // This first call sets the default background and hides all four decorations; the bubble
        // branch below then loads over that.
        setupLayoutBackground(viewBinding, R.drawable.bg_black_a15_r14)

        //背景（动态）
        data.bubble_icon?.takeIf { it.isNotEmpty() }?.let {
            // With a bubble_icon, the background loads from its URL and each of decoration1 to
            // decoration4 is shown or hidden; the text color is left to the block further down.
            this@LiveChatAdapter2.setupLayoutBackground(
                viewBinding,
                backgroundUrl = getImgUrl(it),
                decoration1 = data.decoration1,
                decoration2 = data.decoration2,
                decoration3 = data.decoration3,
                decoration4 = data.decoration4
            )
        } ?: run {
            // No bubble: the default background again and white text. On every path the color
            // block below then sets the text color again.
            setupLayoutBackground(viewBinding, R.drawable.bg_black_a15_r14)
            tvContent.setTextColor(Color.WHITE)
        }

        val txt = AppSpanUtils.with(tvContent)

        //多彩昵称
        var gradientFontSpan: LinearGradientFontSpan? = null
        // Same gradient parsing as the entry rows; a malformed color string throws before any text
        // is built.
        data.nickname_color?.takeIf { it.isNotEmpty() }?.let {
            val ss = it.split(";")
            val colors = IntArray(ss.size)
            for (i in 0 until ss.size) {
                colors[i] = Color.parseColor(ss[i])
            }
            gradientFontSpan = LinearGradientFontSpan(colors)
        }

        // Secret senders: mystery token plus secret_name and a colon in #FFCBB3, with no level,
        // badges or gradient; a click opens send_user_id's card.
        if (data.secret == 1) {
            txt.append(img_mystery_holder_txt)
            txt.append(" ${data.secret_name}: ")
                .setClickSpan(Color.parseColor("#FFCBB3"), false) {
                    showUserInfo(data.send_user_id.toString())
                }
        } else {
            // Chat rows use a different icon order from entry rows: level, VIP medal, admin, coin
            // seller, medal, pretty ID.
            txt
                .append(img_level_holder_txt)
                .append(if (!data.vip_medal.isNullOrEmpty()) " $img_vip_level_holder_txt" else "")
                .append(if (data.self_is_admin == 1) " $img_room_admin" else "")
                .append(if (!data.large_coin_seller_img.isNullOrEmpty()) " $img_coin_sale_holder_txt" else "")
                .append(if (!data.medal_icon.isNullOrEmpty()) " $img_medal_icon_holder_txt" else "")
                .append(if (!data.pretty_big_image_url.isNullOrEmpty()) " $img_beauti_id_holder_txt" else "")


            // Same 150/145 rule as setupEnterRoomMsg; the name is followed by ": " before the
            // message content.
            val suffix =
                if (tvContent.paint.measureText(data.self_nickname) > getPt(150)) "…" else ""
            val width = getPt(145)
            val nickName = getSubText(width.toInt(), data.self_nickname, tvContent.paint)
            txt.append(" $nickName$suffix: ")
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.send_user_id.toString())
                }

            gradientFontSpan?.let {
                txt.setSpans(it)
            }
        }


        // Message text color: #FFF200 when duser_id is positive and belongs to the signed-in
        // account, else chat_color when set, else white. A malformed chat_color makes
        // Color.parseColor throw.
        if (data.duser_id > 0 && AccountHelper.isMe(data.duser_id.toString())) {
            //自己
            tvContent.setTextColor(Color.parseColor("#FFF200"))
        } else {
            if (!data.chat_color.isNullOrEmpty()) {
                tvContent.setTextColor(Color.parseColor(data.chat_color))
            } else {
                tvContent.setTextColor(Color.WHITE)
            }
        }


        // The content is appended after all prefix tokens and the name, so the replacements below
        // run over the whole line; setMsgContent receives the builder and the raw content.
        CommonUtils.setMsgContent(txt!!, data.content)
        // Seven replacements cover every token the two branches can append. ChatMysterySpan takes
        // the binding; the others take the text view holder and, where they need user fields, the
        // ChatResult.
        val spanMsg = txt.create()!!
            .replaceSpan(img_room_admin, ChatAdminTagSpan(tvContentRef))
            .replaceSpan(img_coin_sale_holder_txt, ChatCoinSellerSpan(tvContentRef, data))
            .replaceSpan(img_level_holder_txt, ChatLevelSpan(tvContentRef, data))
            .replaceSpan(img_vip_level_holder_txt, ChatVipMedalSpan(tvContentRef, data))
            .replaceSpan(img_beauti_id_holder_txt, ChatPrettyIdSpan(tvContentRef, data))
            .replaceSpan(img_medal_icon_holder_txt, ChatMedalSpan(tvContentRef, data))
            .replaceSpan(img_mystery_holder_txt, ChatMysterySpan(viewBinding))
        tvContent.text = spanMsg
    }

    /**
     * 关注消息
     */
    fun setFollowMsg(data: FollowResult, binding: ItemLiveChat1Binding) {
        // Follow notice on a fixed background with white text.
        binding.rllayout.setBackgroundResource(R.drawable.bg_c236c40f_r14)
        binding.tvContent.setTextColor(Color.WHITE)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        val txt: AppSpanUtils = AppSpanUtils.with(binding.tvContent)
        // When the followed user is the signed-in account, the line names the follower (sNickName)
        // after a mystery or level token chosen by secret. Otherwise it shows a level token, the
        // follow text and the followed user's dNickName.
        if (AccountHelper.isMe(data.dUserId.toString())) {
            if (data.secret == 1) {
                txt
                    .append(img_mystery_holder_txt)
                    .append("")

            } else {
                txt
                    .append(img_level_holder_txt)
                    .append("  ")
            }
            txt
                .append("${data.sNickName}  ")
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.sUserId.toString())
                }
                .append(resString(R.string.txt_follow_anchor_2))
        } else {
            // This branch does not check secret and always uses the level token.
            txt
                .append(img_level_holder_txt)
                .append("  ")
                .append(resString(R.string.txt_follow_anchor_3))
                .append("  ${data.dNickName}")
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dUserId.toString())
                }

        }
        // FollowMsgUserSpan fills the level token and FollowMsgMysterySpan fills the mystery
        // token; both receive the binding.
        txt.create()
            .replaceSpan(img_level_holder_txt, FollowMsgUserSpan(binding, data))
            .replaceSpan(img_mystery_holder_txt, FollowMsgMysterySpan(binding))
            .let {
                binding.tvContent.text = it
            }
    }

    /**
     * 礼物消息
     */
    fun setupGiftMsg(data: SendGiftResult, liveBinding: ItemLiveChat6Binding) {
        // Text size and white color apply to both gift branches.
        this@LiveChatAdapter2.setupAllTextSize(liveBinding.tvContent)
        liveBinding.tvContent.setTextColor(Color.WHITE)
        // Receiver part of the line: txt_send_anchor when the gift goes to the host, else
        // txt_give_user followed by the receiver's nickname.
        val sendTo =
            if (data.isToHost) resString(R.string.txt_send_anchor) else resString(R.string.txt_give_user) + " ${data.dukuDNickName}"


        // Gift type 8 matches the TYPE_6 choice in onItemViewType. Each branch sets every view it
        // toggles (animation, rock overlays, top avatar, gift icon, background), so the result
        // does not depend on what the holder showed before.
        if (data.dukuGiftType == 8) {
            //火箭礼物
            liveBinding.rllayout.setBackgroundResource(R.mipmap.bg_rock_gift)
            // The other branch calls cancelAnimation, so svgaTopAnchor plays only while a type 8
            // gift is bound.
            liveBinding.svgaTopAnchor.playAnimation()
            liveBinding.viewRockGift.visibility = View.VISIBLE
            liveBinding.svgaTopAnchor.visibility = View.VISIBLE
            liveBinding.viewRockGift2.visibility = View.VISIBLE
            liveBinding.imgGift.visibility = View.GONE
            // setImageResource(0) clears any gift image left from an earlier bind.
            liveBinding.imgGift.setImageResource(0)
            liveBinding.imgTopHead.visibility = View.VISIBLE
            ImageLoader.displayFace(liveBinding.imgTopHead, getHead60(data.dukuSPhoto))
            // Clickable sender name, then the top-gift text, then the gift name from GiftManager
            // in #FFF4BA, then the closing text.
            AppSpanUtils.with(liveBinding.tvContent)
                .append("${data.dukuSNickName}  ")
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dukuSUserId.toString())
                }
                .append(" " + ThemeManager.getLocalString(R.string.txt_top_gift_send_msg2) + " ")
                .append(GiftManager.getGiftNameById(data.dukuGiftId).toString())
                .setForegroundColor(Color.parseColor("#FFF4BA"))
                .append(" ," + ThemeManager.getLocalString(R.string.txt_top_gift_send_msg))
                .create()

        } else {
            liveBinding.svgaTopAnchor.cancelAnimation()
            liveBinding.viewRockGift.visibility = View.GONE
            liveBinding.svgaTopAnchor.visibility = View.GONE
            liveBinding.viewRockGift2.visibility = View.GONE
            liveBinding.imgTopHead.visibility = View.GONE
            liveBinding.imgGift.visibility = View.VISIBLE
            // The gift icon URL comes from GiftManager by gift id and is passed through getGift80;
            // the same placeholder is used while loading and on error.
            ImageLoader.display(
                liveBinding.imgGift,
                getGift80(GiftManager.getGiftUrlById(data.dukuGiftId)),
                com.example.common.R.mipmap.ic_gift_place_holder,
                com.example.common.R.mipmap.ic_gift_place_holder
            )

            liveBinding.rllayout.setBackgroundResource(R.drawable.bg_ff6e25_a76_r14)
            // Standard gift line: gift icon, clickable sender, receiver part, gift name in
            // #FFF4BA, then "x" and the current count, for example "x3".
            AppSpanUtils.with(liveBinding.tvContent)
                .appendImage(R.mipmap.ic_chat_msg_tips_gift, 2)
                .append(" ")
                .append("${data.dukuSNickName}  ")
                .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                    showUserInfo(data.dukuSUserId.toString())
                }
                .append("${sendTo}")
                .append(
                    "  ${GiftManager.getGiftNameById(data.dukuGiftId)} "
                )
                .setForegroundColor(Color.parseColor("#FFF4BA"))
                .append(
                    "x${data.dukuCurrGiftCount}"
                )
                .create()
        }
    }

    /**
     * 禁言消息
     */
    fun setupBanMsg(data: ChatResult, binding: ItemLiveChat1Binding) {
        // Mute notice: a fixed icon and a fixed string, with no field from the data shown. It is
        // built with AppSpanUtils() and assigned to tvContent directly.
        binding.rllayout.setBackgroundResource(R.drawable.bg_ff254d_ff714c_a76_r14)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        binding.tvContent.setTextColor(Color.WHITE)

        AppSpanUtils().appendImage(R.mipmap.ic_chat_msg_ban)
            .append("  ")
            .append(
                resString(
                    R.string.txt_chat_msg_ban
                )
            )
            .create()
            .let {
                binding.tvContent.text = it
            }
    }

    //PK邀请
    fun setupInvitedPkMsg(data: PKInviteNotifyRes, binding: ItemLiveChat1Binding) {
        // PK invite: PK icon, clickable inviter name, the localized invite text and an enter
        // arrow, all in white on the PK background.
        binding.rllayout.setBackgroundResource(R.drawable.bg_chat_msg_pk)
        binding.tvContent.setTextColor(Color.WHITE)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        AppSpanUtils.with(binding.tvContent)
            .appendImage(R.mipmap.ic_room_msg_pk, 2)
            .append(" ")
            .append("${data.userName}  ")
            .setClickSpan(Color.parseColor("#FFF4BA"), false) {
                showUserInfo(data.userId.toString())
            }
            .append(
                ThemeManager.getLocalString(
                    R.string.txt_chat_room_msg_invite_msg
                )
            )
            .append(" ")
            .appendImage(R.mipmap.ic_room_msg_enter, 2)
            .create()

    }

    //上麦申请消息
    fun setupLineApplyMsg(data: LMReqBean, binding: ItemLiveChat1Binding) {
        // Mic request notice: fixed text between two icons; no field from the data appears in it.
        binding.rllayout.setBackgroundResource(R.drawable.bg_line_mic_chat_room)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        binding.tvContent.setTextColor(Color.WHITE)
        AppSpanUtils.with(binding.tvContent)
            .appendImage(R.mipmap.ic_chat_room_line_mic, 2)
            .append(" ")
            .append(
                ThemeManager.getLocalString(
                    R.string.txt_line_mic_apply_chat_room
                )
            )
            .append(" ")
            .appendImage(R.mipmap.ic_room_msg_enter, 2)
            .create()
    }

    /**
     * 互动消息(送礼物，聊天消息，关注等给予通知)
     * type=1 聊天消息
     * type=2 送礼物
     * type=3 关注消息
     */
    fun setupChatTips(data: ChatTipsBean, binding: ItemLiveChat4Binding) {
        // Background and img are reset first because type 3 changes both, and a reused holder
        // would otherwise keep them for type 1 or 2.
        binding.rllayout.setBackgroundResource(R.drawable.bg_tips_chat_msg)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        binding.tvContent.setTextColor(Color.WHITE)
        binding.img.visibility = View.GONE
        val txt = AppSpanUtils.with(binding.tvContent)

        // Types 1 and 2 differ only in their icon and string; any type other than 1, 2 or 3
        // appends nothing.
        if (data.type == 1) {
            txt.appendImage(R.mipmap.ic_chat_msg_tips_chat, 2)
                .append(" ")
                .append(
                    ThemeManager.getLocalString(
                        R.string.tips_chat_msg_chat
                    )
                )
                .append(" ")
                .appendImage(R.mipmap.ic_room_msg_enter, 2)

        } else if (data.type == 2) {
            txt.appendImage(R.mipmap.ic_chat_msg_tips_gift, 2)
                .append(" ")
                .append(
                    ThemeManager.getLocalString(
                        R.string.tips_chat_msg_gift
                    )
                )
                .append(" ")
                .appendImage(R.mipmap.ic_room_msg_enter, 2)
        } else if (data.type == 3) {
            binding.rllayout.setBackgroundResource(R.drawable.bg_tips_chat_msg2)
            binding.img.visibility = View.VISIBLE
            // Type 3 expects obj to be the avatar path as a String; any other object throws
            // ClassCastException.
            ImageLoader.displayFace(binding.img, getHead60(data.obj as String))
            txt
                .append(
                    ThemeManager.getLocalString(
                        R.string.tips_chat_msg_follow
                    )
                )
                .append(" ")
                .appendImage(R.mipmap.ic_chat_msg_tips_follow, 2)

        }
        txt.create()
    }

    /**
     * 胆猪游戏赢的通知
     */
    fun setupDanzhuMsg(data: DanzhuGameResult, binding: ItemLiveChat3Binding) {
        binding.rllayout.setBackgroundResource(R.drawable.bg_tips_danzhu_win_msg)
        binding.tvContent.setTextColor(Color.WHITE)
        this@LiveChatAdapter2.setupAllTextSize(binding.tvContent)
        // Built with a detached AppSpanUtils and assigned to tvContent at the end, unlike the
        // builders started with with().
        val txt = AppSpanUtils()

        txt.append(
            ThemeManager.getLocalString(
                R.string.txt_danzhu_win_msg_1
            )
        )
        // The win count and the formatted gold amount are padded with spaces and tinted #FFF4BA;
        // win_gold is turned into a string before CommonUtils.formatMoney.
        txt.append(" ${data.win_num} ")
            .setForegroundColor(Color.parseColor("#FFF4BA"))
            .append(
                ThemeManager.getLocalString(
                    R.string.txt_danzhu_win_msg_4
                ) + " "
            )
            .append(
                ThemeManager.getLocalString(
                    R.string.txt_danzhu_win_msg_2
                )
            )
            .append(" ${CommonUtils.formatMoney(data.win_gold.toString())} ")
            .setForegroundColor(Color.parseColor("#FFF4BA"))
            .append(
                ThemeManager.getLocalString(
                    R.string.txt_danzhu_win_msg_3
                )
            )
            .create()
            .let {
                binding.tvContent.text = it
            }
    }

    /**
     * The single receiver for row clicks and user-card requests; while it is null, both are
     * dropped by the safe calls.
     */
    var listener: OnChildItemClickListener? = null
    /**
     * Every clickable nickname in the setup methods routes here with the user id as a string.
     */
    fun showUserInfo(userId: String) {
        listener?.showUserCard(userId)
    }

    /**
     * backgroundRes picks one of two modes. Non-zero sets that drawable and hides all decorations.
     * Zero loads backgroundUrl through LoadDian9TuUtil with a ChatBubbleDefaultBackground, then
     * shows or hides each decoration. A call that passes only a URL takes the second mode, and
     * decorations left at their "" default are hidden.
     */
    fun setupLayoutBackground(
        liveBinding: ItemLiveChat1Binding,
        @DrawableRes backgroundRes: Int = 0,
        backgroundUrl: String = "",
        decoration1: String? = "",
        decoration2: String? = "",
        decoration3: String? = "",
        decoration4: String? = "",
    ) {
        if (backgroundRes != 0) {
            liveBinding.rllayout.setBackgroundResource(backgroundRes)
            this@LiveChatAdapter2.resetDecoration(liveBinding)
        } else {

            LoadDian9TuUtil.loadDian9Tu(
                liveBinding.rllayout.context, liveBinding.rllayout, backgroundUrl, ChatBubbleDefaultBackground(liveBinding)
            )
            this@LiveChatAdapter2.setupDecoration(liveBinding.imgDecoration1, decoration1)
            this@LiveChatAdapter2.setupDecoration(liveBinding.imgDecoration2, decoration2)
            this@LiveChatAdapter2.setupDecoration(liveBinding.imgDecoration3, decoration3)
            this@LiveChatAdapter2.setupDecoration(liveBinding.imgDecoration4, decoration4)

        }
    }

    /**
     * Only hides the four views; unlike setupDecoration, it does not call ImageLoader.clear.
     */
    fun resetDecoration(liveBinding: ItemLiveChat1Binding) {
        liveBinding.imgDecoration1.visibility = View.GONE
        liveBinding.imgDecoration2.visibility = View.GONE
        liveBinding.imgDecoration3.visibility = View.GONE
        liveBinding.imgDecoration4.visibility = View.GONE
    }

    /**
     * A null or empty value clears the view through ImageLoader.clear before hiding it, so a
     * reused view shows no old decoration; otherwise the resolved URL is loaded and the view is
     * shown.
     */
    fun setupDecoration(imgView: ImageView, decoration: String?) {
        if (decoration.isNullOrEmpty()) {
            ImageLoader.clear(imgView)
            imgView.visibility = View.GONE
            return
        }

        ImageLoader.display(imgView, getImgUrl(decoration))
        imgView.visibility = View.VISIBLE
    }


    /**
     * COMPLEX_UNIT_SP lets the system font scale apply on top, so curFontSize 14 means 14sp.
     */
    fun setupAllTextSize(tv: TextView) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, curFontSize)
    }

    /**
     * Registered on each bind with that bind's item and position; listener is looked up only when
     * the click happens.
     */
    fun setupClicklistener(tv: TextView, item: ChatMsgInfo<*>, position: Int) {
        tv.click {
            listener?.itemClick(item, position)
        }
    }

    /**
     * itemClick receives row taps from setupClicklistener; showUserCard receives nickname taps
     * through showUserInfo.
     */
    interface OnChildItemClickListener {
        fun itemClick(item: ChatMsgInfo<*>, position: Int)
        fun showUserCard(userId: String)
    }

    /**
     * Each holder only exposes its binding. Several share ItemLiveChat1Binding, and Item7VH shares
     * ItemLiveChat6Binding with Item6VH, yet each is its own class so each view type has its own
     * holder type.
     */
    class ItemVH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item2VH(val viewBinding: ItemLiveChat2Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item3VH(val viewBinding: ItemLiveChat3Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item4VH(val viewBinding: ItemLiveChat4Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item5VH(val viewBinding: ItemLiveChat5Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item6VH(val viewBinding: ItemLiveChat6Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item7VH(val viewBinding: ItemLiveChat6Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item8VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item9VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item10VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item11VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item12VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item13VH(val viewBinding: ItemLiveChat1Binding) : RecyclerView.ViewHolder(viewBinding.root)
    class Item14VH(val viewBinding: ItemLiveChat7Binding) : RecyclerView.ViewHolder(viewBinding.root)

}
