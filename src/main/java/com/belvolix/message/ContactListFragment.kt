/*
 * Shows one-to-one IM conversations as rows and fills in user profiles that MessageViewModel
 * fetches. refreshData asks the IM SDK for conversations. setupConversations drops system
 * accounts, reuses existing row objects, sorts and shows the rows, and requests their profiles,
 * and setupUsers copies the profiles onto matching rows when userList changes. Conversation events
 * from EventBus trigger a new fetch. A tap on the activity row sets openActive before requesting
 * the banner list, so the observer opens the activity page only for that tap.
 */
package com.belvolix.message

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.message.databinding.FragmentContactListBinding
import com.belvolix.net.bean.ContactUserBean
import com.example.common.adapter.ContactListAdapter
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.ConverstationInfoResult
import com.example.common.config.ARouterPath
import com.example.common.event.AppMessageEvent
import com.example.common.viewmodel.MessageViewModel
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息页：IM的单聊会话列表，昵称头像等资料由服务端补全。
 * isLive为true时嵌在直播间的私信弹窗里，点击会话交给setCallAdapter的回调，否则打开聊天页。
 * 列表上方的两行打开系统通知和活动通知。
 */
class ContactListFragment : BaseLazyFragment<FragmentContactListBinding>() {

    companion object {
        /**
         * isLive is the only argument; callAdapter is not stored in the bundle and must be set
         * afterwards through setCallAdapter.
         */
        fun getInstance(isLive: Boolean): ContactListFragment {
            val fragment = ContactListFragment()
            fragment.arguments = Bundle().apply { putBoolean("isLive", isLive) }
            return fragment
        }

        /**
         * 系统、推送、妙圈、活动账号的会话不在列表里
         */
        private val SYSTEM_IDS = listOf(
            MessageViewModel.SYS_IDENTIFY, MessageViewModel.PUSH_IDENTIFY,
            MessageViewModel.TRENDS_IDENTIFY, MessageViewModel.ACTIVE_IDENTIFY
        )
    }

    private val isLive by lazy { arguments?.getBoolean("isLive", false) ?: false }
    private val adapter by lazy { ContactListAdapter() }
    private val messageVM by lazy { MessageViewModel.getInstance() }
    /**
     * When null, a tap opens the chat page; when set, it takes every tap instead.
     */
    private var callAdapter: ((ConverstationInfoResult) -> Unit)? = null
    /**
     * Cleared on every activeNews update, including the current value LiveData delivers when
     * observation starts, so only an update after a tap on the activity row opens the page.
     */
    private var openActive = false

    fun setCallAdapter(callAdapter: (ConverstationInfoResult) -> Unit) {
        this.callAdapter = callAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        mBinding?.rvList?.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            item ?: return@setOnItemClickListener
            val call = callAdapter
            if (call != null) {
                call(item)
            } else {
                ARouterPath.toChat(item.user_id, item.nickname ?: "", getImgUrl(item.head_img.getSafeStr()))
            }
        }
        // The notices open from the rows above the conversations; the activity list is fetched first.
        mBinding?.tvSystem?.click { SystemMessageActivity.startThis(mActivity, 0, isLive) }
        mBinding?.tvActive?.click {
            openActive = true
            messageVM.getBannerList("5", true)
        }
        messageVM.activeNews.observe(viewLifecycleOwner) {
            if (openActive) ActiveMessageActivity.startThis(mActivity, it.toArrayList(), isLive)
            openActive = false
        }
        // The live room's dialog draws its own background.
        if (isLive) mBinding?.imgTopBg?.visibility = View.GONE
        messageVM.userList.observe(viewLifecycleOwner) { setupUsers(it) }
        initTheme()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    /**
     * 重新读取会话列表
     */
    fun refreshData() {
        // Starting at sequence 0 reads the first page only, with at most 100 conversations.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                setupConversations(result.conversationList)
            }

            override fun onError(code: Int, desc: String?) {
                // Errors are only logged, and the current rows stay.
                LogUtils.d("ContactListFragment", "getConversationList: $code $desc")
            }
        })
    }

    /**
     * Rows already shown keep their user info; the info of every row is then fetched again.
     */
    private fun setupConversations(conversations: List<V2TIMConversation>) {
        // The IM callback can arrive after the view is destroyed, and a null binding ends the
        // update.
        val binding = mBinding ?: return
        // Example: conversations with A, already shown, and B, new, yield A's existing row object
        // with its profile kept and a fresh row for B. Each row gets its new conversation, and the
        // rows are then sorted by the row type's own ordering.
        val rows = conversations.filter { it.userID !in SYSTEM_IDS }.map { conversation ->
            (adapter.list().find { it.user_id == conversation.userID }
                ?: ConverstationInfoResult().apply { user_id = conversation.userID }).apply {
                this.conversation = conversation
            }
        }.sorted()
        adapter.refresh(rows)
        // Profiles are requested only when rows exist; an empty list shows the empty view instead.
        if (rows.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
            binding.empty.empty(com.example.common.R.mipmap.bg_list_empty, R.string.accountDynamicEmpty)
        } else {
            binding.empty.visibility = View.GONE
            messageVM.getUsers(rows)
        }
    }

    private fun setupUsers(users: List<ContactUserBean>) {
        // A row with no matching profile keeps what it had, and the whole list is redrawn because
        // any row may have changed.
        adapter.list().forEach { row ->
            users.find { it.user_id == row.user_id }?.let { user ->
                row.nickname = user.name
                row.head_img = user.avatar
                row.sex = user.gender.toString()
                row.level = user.level
                row.headFrameImg = user.headFrameImg
                row.good_number_img_dong = user.good_number_img_dong
                row.large_coin_seller_img = user.large_coin_seller_img
                row.medal_icon = user.medal_icon
                row.good_number_color = user.good_number_color
                row.good_number_id = user.good_number_id
                row.medal_common_icon = user.medal_common_icon
                row.vip_nickname_color = user.vip_nickname_color
                row.is_mysterious = user.is_mysterious
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun initTheme() {
        val binding = mBinding ?: return
        // With a theme on, the header image and title colour come from the local theme info and
        // stay as they are when that info is null. Otherwise the default image and a black title
        // are used.
        if (ThemeHelper.isShowTheme()) {
            val info = ThemeHelper.getLocalThemeInfo()
            if (info != null) {
                ImageLoader.display(binding.imgTopBg, info.page3Bg)
                binding.tvTitle.setTextColor(if (info.isDarkModel) Color.BLACK else Color.WHITE)
            }
        } else {
            binding.imgTopBg.setImageResource(R.mipmap.bg_live_top)
            binding.tvTitle.setTextColor(Color.BLACK)
        }
    }

    /**
     * A null conversation list comes after sign-out and clears the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: AppMessageEvent) {
        when (entity.id) {
            MessageViewModel.EVENT_NEW_CONVERSATION, MessageViewModel.EVENT_CONVERSATION_CHANGE -> {
                // Any non-null payload only triggers a full refetch from the IM SDK.
                if (entity.event == null) adapter.refresh(null) else refreshData()
            }
        }
    }

    override fun onDestroyView() {
        // initView registers again whenever the view is recreated, and EventBus throws if a
        // subscriber registers twice, so each view must unregister here.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
