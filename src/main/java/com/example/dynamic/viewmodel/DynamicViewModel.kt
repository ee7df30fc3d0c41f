/*
 * Backs the dynamic-post screens by turning UI actions into network calls and results. Each public
 * method builds a string map that always carries a user_id (the current account's, or the caller's
 * own in dynamicList), sends it through RetrofitHelper.dynamicApi inside launch, and hands the
 * success result to one of the lazily created LiveData fields. The list loaders call reset() on
 * success and error() on failure. refresh() controls reloads of the all-posts feed using the
 * lastRefreshTime stamp, and a language-change event forces a reload.
 */
package com.example.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.DynamicCommentBean
import com.belvolix.net.repository.BasePage
import com.belvolix.net.utils.AESUtil
import com.example.common.BaseApplication
import com.example.common.R
import com.example.common.base.bridge.BaseViewModel
import com.example.common.event.Event
import com.example.common.event.EventCode
import com.example.common.utils.GsonUtil
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.getCurrentTimeNano
import unnamed.OssInfoResult

class DynamicViewModel : BaseViewModel() {

    /**
     * Holds the latest page from either myDynamicList or allDynamicList, so observers cannot tell
     * from this value alone which feed filled it.
     */
    val pageInfo: MutableLiveData<BasePage<DynamicBean>> by lazy { MutableLiveData<BasePage<DynamicBean>>() }

    val dynamicDetailResult: MutableLiveData<DynamicBean> by lazy { MutableLiveData<DynamicBean>() }

    /**
     * Pairs a list position with the new liked state, already flipped from the caller's isLike.
     */
    val dynamicLikeResult: MutableLiveData<Pair<Int, Boolean>> by lazy { MutableLiveData() }

    val dynamicPublishResult: MutableLiveData<Map<String, String>> by lazy { MutableLiveData() }

    val dynamicCommentResult: MutableLiveData<DynamicCommentBean> by lazy { MutableLiveData() }

    val dynamicCommentListResult: MutableLiveData<BasePage<DynamicCommentBean>> by lazy { MutableLiveData() }
    /**
     * Pairs a list position with true; the position is -1 when dynamicDel is called without one.
     */
    val dynamicDelResult: MutableLiveData<Pair<Int, Boolean>> by lazy { MutableLiveData() }

    val dynamicOssInfoResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Must return true for onEvent below to receive the language-change event.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_LANGUAGE_CHANGE) {
            refresh(true)
        }
    }

    /**
     * Starts at 0, so the first throttled refresh compares against zero and normally goes ahead.
     */
    private var lastRefreshTime: Long = 0

    /**
     * 刷新动态，距上次刷新过近时不重新取数据
     */
    fun refresh(refreshNow: Boolean = true) {
        // A forced refresh always stamps the time and reloads page 1 of all posts.
        if (refreshNow) {
            lastRefreshTime = getCurrentTimeNano()
            allDynamicList()
        } else {
            val currentTime = getCurrentTimeNano()
            val diff = currentTime - lastRefreshTime
            // If fewer than 5000 units of getCurrentTimeNano have passed since the last stamp, the
            // fetch is skipped, but reset() still runs so a pending refresh indicator ends.
            if (diff < 5000) {
                reset()
                return
            }
            lastRefreshTime = getCurrentTimeNano()
            allDynamicList()
        }
    }

    fun dynamicPublish(content: String, filePath: String) {
        // The first lambda sends the request, the second gets the result as it, and the third is
        // the failure handler, left empty here.
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["content"] = content
            // Publishing always sends type "2", whatever kind of file filePath names.
            map["type"] = "2"
            map["file_path"] = filePath
            RetrofitHelper.dynamicApi.dynamicPublish(map)
        },
            {
                shortToast(R.string.txt_publish_success)
                dynamicPublishResult.value = it
            },
            {})
    }

    /**
     * An empty userId makes dynamicList fall back to the current account's id.
     */
    fun myDynamicList(page: Int = 1, userId: String = "") {

        dynamicList(page, "24", userId)
    }

    fun allDynamicList(page: Int = 1) {

        dynamicList(page, "14")
    }

    fun dynamicList(page: Int, type: String, userId: String = "") {
        launch({
            val map = mutableMapOf<String, String>()
            if (userId.isEmpty()) {
                map["user_id"] = AccountHelper.getUserId()
            } else {
                map["user_id"] = userId
            }
            //24查看自己的帖子 14查看全部帖子
            map["type"] = type
            map["page"] = page.toString()
            RetrofitHelper.dynamicApi.dynamicList(map)
        },
            {
                pageInfo.value = it
                reset()
            },
            {
                error()
            },
            isShowDialog = false
        )
    }

    /**
     * A type of 2 turns off error toasts. On failure the detail LiveData is set to null, so
     * observers must handle a null post.
     */
    fun dynamicDetail(trends_id: String, type: Int = 0, isShowDialog: Boolean = true) {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["trend_id"] = trends_id
            RetrofitHelper.dynamicApi.dynamicDetail(map)
        },
            {
                dynamicDetailResult.value = it
            },
            {
                dynamicDetailResult.value = null
            },
            isShowToast = type != 2,
            isShowDialog = isShowDialog
        )
    }

    fun dynamicLike(
        position: Int, isLike: Boolean, trends_id: String = "", comment_id: String = ""
    ) {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["trend_id"] = trends_id
            map["comment_id"] = comment_id
            RetrofitHelper.dynamicApi.dynamicLike(map)
        },
            {
                // isLike is the state before the call. For example, dynamicLike(3, true) shows the
                // cancel toast and posts (3, false).
                if (isLike) {
                    shortToast(R.string.txt_zan_cancel_success)
                } else {
                    shortToast(R.string.txt_zan_success)
                }
                dynamicLikeResult.value = position to !isLike
            },
            {})
    }

    /**
     * A "0" for trends_id or comment_id is sent as-is, so callers pick a post or a comment target
     * by which id they fill in.
     */
    fun dynamicComment(
        trends_id: String = "0", comment_id: String = "0", content: String = "0"
    ) {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["trend_id"] = trends_id
            map["comment_id"] = comment_id
            map["content"] = content
            RetrofitHelper.dynamicApi.dynamicComment(map)
        },
            {
                // Sets a new comment's like to "0" before it is published, so it shows as not
                // liked.
                it?.let {
                    it.like = "0"
                }
                dynamicCommentResult.value = it
            },
            {})
    }

    fun dynamicCommentList(page: Int, trend_id: String) {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["type"] = "1"
            map["trend_id"] = trend_id
            map["page"] = "$page"
            RetrofitHelper.dynamicApi.dynamicCommentList(map)
        },
            {
                dynamicCommentListResult.value = it
                reset()
            },
            {
                error()
            },
            isShowToast = false,
            isShowDialog = false
        )
    }

    /**
     * The same call deletes either a post or a comment, depending on which id is not "0".
     */
    fun dynamicDel(trend_id: String = "0", comment_id: String = "0", position: Int = -1) {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            map["trend_id"] = trend_id
            map["comment_id"] = comment_id
            RetrofitHelper.dynamicApi.dynamicDel(map)
        },
            {
                shortToast(R.string.txt_dynamic_del_success)
                dynamicDelResult.value = Pair(position, true)
            },
            {})
    }

    fun getOssInfo() {
        launch({
            val map = mutableMapOf<String, String>()
            map["user_id"] = AccountHelper.getUserId()
            RetrofitHelper.dynamicApi.getOssInfo(map)
        },
            {
                // A null payload or a failed decrypt becomes an empty string before parsing.
                var ossStr = AESUtil.decryptInfo(it?.data) ?: ""
                LogUtils.d("TAG====", "getOssInfo: ============")
                // Stores the parsed config globally, so later code reads BaseApplication.ossInfo
                // and not the LiveData.
                BaseApplication.ossInfo = GsonUtil.jsonToObj(ossStr, OssInfoResult::class.java)
                dynamicOssInfoResult.value = true
            },
            {
                // Observers get false on failure, and BaseApplication.ossInfo is left unchanged.
                dynamicOssInfoResult.value = false
            },
            isShowDialog = false,
            isClose = false
        )
    }

}
