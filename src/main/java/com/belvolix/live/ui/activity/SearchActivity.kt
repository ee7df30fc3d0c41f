/*
 * Runs a search screen. While the query box is empty it shows saved search history, recently
 * viewed records and a recommended live list. Typing swaps in a results panel and starts a name
 * lookup through LiveViewModel after a short delay. Name suggestions and user results share one
 * RecyclerView: the observers of searchNameResult and searchUserResult switch its adapter and
 * toggle the empty view, so whichever result arrives last decides what is shown. History and
 * browse records are read and written directly through AppDatabase DAOs, keyed by the current
 * account's user id.
 */
package com.belvolix.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.belvolix.core.database.AppDatabase
import com.belvolix.core.database.SearchHistoryEntity
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ActivitySearchBinding
import com.belvolix.live.ui.adapter.RecentlyViewAdapter
import com.belvolix.live.ui.adapter.RecommendListAdapter
import com.belvolix.live.ui.adapter.SearchHistoryAdapter
import com.belvolix.live.ui.adapter.SearchNameAdapter
import com.belvolix.live.ui.adapter.SearchUserAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.api.result.SearchNameInfo
import com.belvolix.streaming.ZEGOEngine
import com.example.common.base.BaseActivity
import com.example.common.config.ARouterPath
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    companion object {
        /**
         * Starts the screen with a plain intent; nothing in this activity reads extras from it.
         */
        fun startThis(context: Activity) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Holds the trimmed text of the search box, set in afterTextChanged. searchName reads it only
     * after its delay, so the query sent is the text current at that moment, not when the job was
     * launched.
     */
    private var mKey: String = ""
    private val liveViewModel by lazy { create(LiveViewModel()) }

    /**
     * Holds the pending delayed lookup. It is cancelled before each new search and when the box is
     * cleared, so at most one lookup is waiting at a time.
     */
    var searchNameJob: Job? = null
    var searchHistoryAdapter: SearchHistoryAdapter? = null
    var recentlyViewAdapter: RecentlyViewAdapter? = null
    var recommendListAdapter: RecommendListAdapter? = null
    var nameAdapter: SearchNameAdapter? = null
    var userAdapter: SearchUserAdapter? = null

    override fun getBindInflater(): (inflater: LayoutInflater) -> ActivitySearchBinding {
        return ActivitySearchBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        searchHistoryAdapter = SearchHistoryAdapter()
        mBinding.recyclerHistory.adapter = searchHistoryAdapter
        // Loads the history rows for the current user; the history section is hidden when there
        // are none.
        var searchHistoryData = AppDatabase.getInstance(this).searchHistoryDao().loadAllHistoryById(AccountHelper.getUserId())
        searchHistoryAdapter?.refresh(searchHistoryData)
        mBinding.ctlHistory.visibility = if (searchHistoryData.isNotEmpty()) View.VISIBLE else View.GONE

        recentlyViewAdapter = RecentlyViewAdapter()
        mBinding.recyclerViewd.adapter = recentlyViewAdapter
        // Same pattern for browse records: an empty list hides the recently viewed section.
        var viewedData = AppDatabase.getInstance(this).browseRecordsDao().loadAllRecordsById(AccountHelper.getUserId())
        this.recentlyViewAdapter?.refresh(viewedData)
        mBinding.ctlView.visibility = if (viewedData.isNotEmpty()) View.VISIBLE else View.GONE

        recommendListAdapter = RecommendListAdapter()
        mBinding.recyclerRecommend.adapter = recommendListAdapter

        nameAdapter = SearchNameAdapter()

        userAdapter = SearchUserAdapter().apply {
            setOnItemClickListener { item, position ->
                item?.run {
                    KeyboardUtils.hideSoftInput(this@SearchActivity)
                    ARouterPath.toUserInfo(this.user_id, 5)
                }
            }
        }

        // Tapping a suggestion searches users by that nickname and stores it as history with a
        // timestamp in seconds, e.g. 12345678 ms becomes 12345.
        nameAdapter?.setOnItemClickListener { item, position ->
            item?.run {
                liveViewModel?.searUser(this.nickname.getSafeStr())
                AppDatabase.getInstance(this@SearchActivity).searchHistoryDao().insertHistory(SearchHistoryEntity(AccountHelper.getUserId(), this.nickname.getSafeStr(), (System.currentTimeMillis()/1000)))

            }
        }

        // Sets the placeholder image and text shown when a search returns nothing, sized 60 by 60
        // through getPt.
        mBinding.empty.empty(
            com.example.common.R.mipmap.bg_list_empty,
            com.belvolix.live.R.string.accountDynamicEmpty, getPt(60), getPt(60)
        )
        mBinding.empty.setBackgroundColor(Color.TRANSPARENT)
        mBinding.recyclerView?.adapter = nameAdapter

        mBinding.cetSearch.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty key restores the default panel, clears suggestions and cancels a lookup
            // still waiting out its delay. A non-empty key shows the results panel and starts a
            // new delayed lookup.
            override fun afterTextChanged(s: Editable?) {
                mKey = s.toString().trim()
                if (mKey.isEmpty()) {
                    mBinding.llContent2.visibility = View.VISIBLE
                    mBinding.flSearchContent.visibility = View.GONE
                    nameAdapter?.refresh(ArrayList<SearchNameInfo>())
                    searchNameJob?.cancel()
                } else {
                    // After a suggestion tap the list holds user results, so editing the text
                    // again must bring back the name suggestions.
                    if (mBinding.recyclerView.adapter is SearchUserAdapter) {
                        mBinding.recyclerView.adapter = nameAdapter
                    }
                    searchName()
                    mBinding.llContent2.visibility = View.GONE
                    mBinding.flSearchContent.visibility = View.VISIBLE
                }
            }

        })

        // A non-null, non-empty list shows the RecyclerView with the matching adapter; null or
        // empty shows the empty view instead.
        liveViewModel?.let { model ->
            model.searchNameResult.observe(this) { nameList ->
                if (!nameList.isNullOrEmpty()) {
                    mBinding.empty.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.recyclerView.adapter = nameAdapter
                    nameAdapter?.refresh(nameList)
                } else {
                    mBinding.empty.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            }

            model.searchUserResult.observe(this) { userList ->
                if (!userList.isNullOrEmpty()) {
                    mBinding.empty.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.recyclerView.adapter = userAdapter
                    userAdapter?.refresh(userList)
                } else {
                    mBinding.empty.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            }
        }

        // Only the search action is handled. An empty key shows a toast and consumes the event;
        // otherwise the keyboard is hidden and the same delayed lookup runs. Any other action
        // returns false, so default handling continues.
        mBinding.cetSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mKey.isEmpty()) {
                    shortToast(com.belvolix.live.R.string.search_content_cannot_be_empty)
                    return@setOnEditorActionListener true
                }
                KeyboardUtils.hideSoftInput(this)
                searchName()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mBinding.tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            this.finish()
        }

        // Requests the recommendation list. The section appears only when the result and its data
        // are non-null and data has at least one item.
        liveViewModel?.liveList(1, "9")
        liveViewModel?.liveListResult?.observe(this) {
            if (it != null && it.data != null && it.data.size > 0) {
                mBinding.ctlRecommend.visibility = View.VISIBLE
                recommendListAdapter?.refresh(it.data)
            } else {
                mBinding.ctlRecommend.visibility = View.GONE
            }
        }

        // Deletes every history row for the user and hides the section; the adapter's items are
        // not refreshed here.
        mBinding?.imgClearHistory?.click {
            AppDatabase.getInstance(this@SearchActivity).searchHistoryDao().deleteAllByUserId(AccountHelper.getUserId())
            mBinding?.ctlHistory?.visibility = View.GONE
        }

        mBinding?.imgClearView?.click {
            AppDatabase.getInstance(this@SearchActivity).browseRecordsDao().deleteAllByUserId(AccountHelper.getUserId())
            mBinding?.ctlView?.visibility = View.GONE
        }

        // Removes one row from the database, then removes it from the adapter by position. The
        // section is hidden once the list is empty.
        searchHistoryAdapter?.listener = object : SearchHistoryAdapter.Listener{
            override fun delHistory(item: SearchHistoryEntity, position: Int) {
                AppDatabase.getInstance(this@SearchActivity).searchHistoryDao().deleteHistory(item)
                searchHistoryAdapter?.removed(position)
                if (searchHistoryAdapter?.list().isNullOrEmpty()) {
                    mBinding?.ctlHistory?.visibility = View.GONE
                }
            }
        }

        // Opens the user info page of the viewed anchor, passing 5 just as the user-result click
        // does.
        recentlyViewAdapter?.setOnItemClickListener { item, position ->
            item?.run {
                KeyboardUtils.hideSoftInput(this@SearchActivity)
                ARouterPath.toUserInfo(anchorId, 5)
            }
        }

        // Builds a LiveInfo from the recommended item, converting the ids to strings and copying
        // cover and multi_mike_num, then opens the live room.
        recommendListAdapter?.setOnItemClickListener { item, _ ->
            item?.run {
                KeyboardUtils.hideSoftInput(this@SearchActivity)
                val info = LiveInfo()
                info.user_id = this.user_id.toString()
                info.room_id = this.room_id.toString()
                info.room_cover = this.room_cover
                info.multi_mike_num = this.multi_mike_num
                ARouterPath.toLiveRoom(this@SearchActivity, info)
            }
        }

        // Puts the keyword in the box; setText fires afterTextChanged, which starts the delayed
        // search.
        searchHistoryAdapter?.setOnItemClickListener { entity, _ ->
            entity?.let { mBinding?.cetSearch?.setText(it.keyword) }
        }

    }

    /**
     * Cancels any waiting job, then launches a new one in lifecycleScope that waits 200 ms before
     * querying. Typing "abc" with gaps under 200 ms cancels the jobs for "a" and "ab", so only one
     * lookup is sent, and it uses "abc". lifecycleScope also cancels the job when the activity is
     * destroyed.
     */
    fun searchName() {
        searchNameJob?.cancel()
        // Debounce keystrokes before querying names
        searchNameJob = lifecycleScope.launch {
            delay(200)
            liveViewModel?.searName(mKey)
        }
    }

    /**
     * Stops the ZEGOEngine preview after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZEGOEngine.stopPreview()
    }
}
