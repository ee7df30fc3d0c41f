/*
 * Shows the one-to-one message history of one of two fixed identifiers from MessageViewModel,
 * chosen by the Type extra, and pages backwards through it with mLoadLastMsg as the anchor.
 * loadChatMsg fetches a page, and addMsgList converts it through MessageFactory, moves the anchor
 * and either replaces or extends the adapter list, while the empty view covers loading, no data
 * and errors. Tapping an item asks GlobalViewModel for that user's info, and the observer
 * registered in initView then opens a chat with the first result. The right icon clears the whole
 * history after a confirm dialog.
 */
package com.belvolix.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.belvolix.core.utils.getImgUrl
import com.belvolix.message.adapter.SystemMessageListAdapter
import com.belvolix.message.databinding.ActivitySystemMsgBinding
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseActivity
import com.example.common.bean.message.MessageFactory
import com.example.common.bean.message.V2Message
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.getStatusBarHeight
import com.example.common.viewmodel.GlobalViewModel
import com.example.common.viewmodel.MessageViewModel
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 系统消息、活动消息
 */
class SystemMessageActivity : BaseActivity<ActivitySystemMsgBinding>() {

    var adapter: SystemMessageListAdapter? = null
    var isHalf = false
    /**
     * Oldest message received so far, used as the paging anchor; null means the next load starts
     * from the newest message and replaces the list.
     */
    private var mLoadLastMsg: V2TIMMessage? = null
    var type = 0
    var userId = ""
    /**
     * Page size; a page of exactly this many messages marks that more may remain.
     */
    private var pageCount = 20
    /**
     * True only when the last successful page came back full; any load error sets it false.
     */
    private var loadEnable = true
    override fun getBindInflater(): (layoutInflater: LayoutInflater) -> ActivitySystemMsgBinding {
        return ActivitySystemMsgBinding::inflate
    }

    /**
     * Created on first use, which happens in initView when the result observer is registered,
     * before any item can be tapped.
     */
    private val globalViewModel by lazy { create(GlobalViewModel()) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            type = it.getIntExtra("Type",0)
            isHalf = it.getBooleanExtra("IsHalf",false)
        }
        // Type 0 selects the system title and identifier, and any other value selects the activity
        // ones.
        mBinding.tvTitle.setText(if (type == 0) R.string.txt_system_message else R.string.txt_active_message)
        userId = if(type== 0) MessageViewModel.SYS_IDENTIFY else MessageViewModel.ACTIVE_IDENTIFY
        // Marks the conversation read on open; the null callback means the outcome is ignored.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
        adapter = SystemMessageListAdapter().apply {
            viewClickListener = (object :SystemMessageListAdapter.OnViewClickListener{
                override fun toChat(id: String) {
                    globalViewModel?.getUserSimpleInfoById(id)
                }
            })
        }
        mBinding.apply {
            ivRight.click {
                MessageDialog.Builder(this@SystemMessageActivity)
                    .setMessage(R.string.txt_clean_system_message)
                    .setHasBackgroundDimAmount(0.5f)
                    .setTitle(R.string.txt_reminder)
                    .setConfirm(R.string.confirm)
                    .setCancel(R.string.cancel)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: CommonDialog?) {
                            V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, object : V2TIMCallback {
                                override fun onSuccess() {
                                    // After the history is cleared, the adapter is emptied and the
                                    // empty state is shown directly, with no reload.
                                    adapter?.refresh(arrayListOf())
                                    mBinding?.empty?.empty(com.example.common.R.mipmap.bg_list_empty, R.string.accountDynamicEmpty, getPt(60), getPt(60))
                                }

                                override fun onError(i: Int, s: String) {
                                    shortToast(s)
                                }
                            })
                        }

                        override fun onCancel(dialog: CommonDialog?) {
                        }
                    })
                    .show()
            }
            ivLeft.click {
                finish()
            }
            topPadding.click {
                finish()
            }
            refresh.setOnRefreshLoadMoreListener(object  : OnRefreshLoadMoreListener{
                // Refresh clears mLoadLastMsg so it starts again from the newest message;
                // load-more pages from the current anchor.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mLoadLastMsg = null
                    loadChatMsg()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadChatMsg()
                }
            })
            rvList.adapter = adapter
            empty.setOnEmptyRefreshListener {
                loadChatMsg()
            }
            // Loading state until the first page arrives or fails.
            empty.loading()
            val topMargin = getStatusBarHeight()
            if (isHalf){
                CommonUtils.initTopRound(mBinding.rootLayout)
                topPadding.visibility = View.VISIBLE
            }else{
                topPadding.visibility = View.GONE
            }
            // Only the full-screen layout pushes content below the status bar; the half sheet
            // keeps zero top margin.
            clRoot.margin(top = if (isHalf) 0 else topMargin)
        }

        loadChatMsg()
        // Only the first returned user is used to open the chat; a null or empty result does
        // nothing.
        globalViewModel?.contactUsersResult?.observe(this){result ->
            result?.apply {
                if (isNotEmpty()){
                    val bean = get(0)
                    ARouterPath.toChat(bean.user_id,bean.name, getImgUrl(bean.avatar),isHalf)
                }
            }
        }
    }


    /**
     * Requests up to pageCount messages older than mLoadLastMsg, and stops both refresh and
     * load-more indicators whichever way the call ends.
     */
    private fun loadChatMsg() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, pageCount, mLoadLastMsg, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
                // mLoadLastMsg is read here before addMsgList moves it, so a first load or a
                // refresh (anchor null) replaces the list, while load-more appends.
                addMsgList(v2TIMMessages, mLoadLastMsg == null)
            }

            override fun onError(i: Int, s: String) {
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
                loadEnable = false
                shortToast(s)
                // The error view is shown only when nothing is displayed, so a failed load-more
                // keeps the existing items.
                if (adapter?.list().isNullOrEmpty()) {
                    mBinding?.empty?.error()
                }
            }
        })
    }

    public fun addMsgList(v2TIMMessages: List<V2TIMMessage>, isToTop: Boolean) {
        val list = arrayListOf<V2Message>()
        // For example, 20 messages returned gives true, and 7 gives false.
        loadEnable = (v2TIMMessages.size == pageCount)
        if (v2TIMMessages.isNotEmpty()) {
            // The last message returned becomes the anchor for the next load-more.
            mLoadLastMsg = v2TIMMessages[v2TIMMessages.size - 1]
            v2TIMMessages.forEach {
                // Messages for which MessageFactory returns null are dropped, so the list can be
                // shorter than the page.
                val message = MessageFactory.getMessage(it)
                message?.apply {
                    list.add(this)
                }
            }
            // A replace load always resets the adapter, even with an empty converted list, while
            // an append adds only when something converted.
            if (isToTop) {
                adapter?.refresh(list)
            } else if (list.size > 0) {
                adapter?.insert(list)
            }
            if (isToTop) {
                list.size
            }
        }
        // Also reached when an empty page arrives while the adapter already holds nothing.
        if (adapter?.list().isNullOrEmpty()){
            mBinding?.empty?.empty(com.example.common.R.mipmap.bg_list_empty,R.string.accountDynamicEmpty,getPt(60),getPt(60))
        }
    }
    companion object{
        /**
         * The extra keys "Type" and "IsHalf" must match the ones initView reads; isHalf defaults
         * to full screen.
         */
        fun startThis(context: Activity,type:Int,isHalf:Boolean = false){
            val intent = Intent(context,SystemMessageActivity::class.java)
            intent.putExtra("Type",type)
            intent.putExtra("IsHalf",isHalf)
            context.startActivity(intent)
        }
    }
}
