/*
 * Exposes live-streaming screen data as LiveData that views observe, filled by server requests run
 * through the base class's launch or launchWithAll helpers. Each public method starts one request
 * and writes its result into a matching LiveData or callback. On failure a field gets null, false
 * or an empty list, depending on the field. Start and close of a broadcast is also posted on the
 * EventBus as a LiveCloseEvent. The Agora token is cached in AgoraEngine.token, which is shared
 * beyond this class.
 */
package com.belvolix.live.ui.viewmodel

import org.greenrobot.eventbus.EventBus
import com.belvolix.net.event.LiveCloseEvent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.belvolix.live.R
import com.belvolix.net.bean.api.result.AnchorRoomInfo
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LastLiveInfo
import com.belvolix.net.bean.api.result.LiveCloseInfo
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.belvolix.net.bean.api.result.SearchNameInfo
import com.belvolix.net.bean.api.result.SearchUserInfo
import com.belvolix.net.repository.BasePage2
import com.belvolix.streaming.AgoraEngine
import com.example.common.base.bridge.BaseViewModel
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.value.getCurrentTimeNano
import java.io.File

class LiveViewModel : BaseViewModel() {
    /**
     * Each result holder is created on first access; observers should treat null as a failed or
     * cleared request, since most failure handlers write null.
     */
    val liveListResult: MutableLiveData<BasePage2<LiveInfo>?> by lazy { MutableLiveData() }
    val uploadResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val roomStatusResult: MutableLiveData<AnchorRoomInfo?> by lazy { MutableLiveData() }
    val lastLiveInfoResult: MutableLiveData<LastLiveInfo?> by lazy { MutableLiveData() }
    val anchorInfoDetailResult: MutableLiveData<HostInfo?> by lazy { MutableLiveData() }
    val followResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val addBlackResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val gameResult: MutableLiveData<List<RoomGameInfo>?> by lazy { MutableLiveData() }
    val hostResult: MutableLiveData<HostInfo?> by lazy { MutableLiveData() }
    val bannerResult: MutableLiveData<List<BannerInfo>?> by lazy { MutableLiveData() }
    val searchUserResult: MutableLiveData<List<SearchUserInfo>?> by lazy { MutableLiveData() }
    val searchNameResult: MutableLiveData<List<SearchNameInfo>?> by lazy { MutableLiveData() }
    val recommendListResult:MutableLiveData<List<LiveInfo>?> by lazy { MutableLiveData() }
    /**
     * Pairs the close details sent with the request with the server's reply, so observers see both
     * in one value.
     */
    val postStartLiveResult: MutableLiveData<Pair<LiveCloseInfo, LiveCloseResult>?> by lazy { MutableLiveData() }
    val roomNoticeResult: MutableLiveData<LiveInfo?> by lazy { MutableLiveData() }
    val saveRoomNoticeResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val vipTopRoomResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val vipReceiveGoldResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val agoraTokenResult: MutableLiveData<String?> by lazy { MutableLiveData() }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Timestamp of the last list request that refresh let through; refresh(false) compares against
     * it to throttle repeat reloads.
     */
    private var lastRefreshTime = 0L
    /**
     * refreshNow true always reloads and restamps. With false, if fewer than 5 * 1000 units of
     * getCurrentTimeNano have passed since the last stamp, reset() runs instead, no request is
     * made and the stamp is left unchanged.
     */
    fun refresh(refreshNow: Boolean = true) {
        if (refreshNow) {
            lastRefreshTime = getCurrentTimeNano()
            liveList()
        } else {
            if (getCurrentTimeNano() - lastRefreshTime < 5 * 1000) {
                reset()
                return
            }
            lastRefreshTime = getCurrentTimeNano()
            liveList()
        }

    }

    /**
     *   4:全部 1:在线 2:重播  3.新秀
     */
    fun liveList(page: Int = 0, type: String = "1") {
        launch({
            liveListRequest(page, type)
        }, {
            // Writes the page as returned, which may itself be null.
            liveListResult.value = it
        }, {
            // Logs the second and third parts of the failure value before clearing the list so
            // observers stop waiting.
            LogUtils.d("TAG======", "liveList: =======${it?.second}\n===========${it?.third.toString()}")
            liveListResult.value = null

        }, null, false, false)
    }

     fun anchorInfo(anchorUserId: String, isShowDialog: Boolean = false) {
        launch({
            anchorInfoRequest(anchorUserId)
        }, {
            anchorInfoDetailResult.value = it
        }, {
            anchorInfoDetailResult.value = null
        }, isShowDialog = isShowDialog)
    }

    fun getZegoToken(roomId: String) {
        launch({
            zegoTokenRequest(roomId)
        }, {
        }, {
        }, null, false, false)
    }

    fun upload(file: File, type: String) {
        // The request takes type before file, the reverse of this method's parameters; observers
        // only learn success or failure, not any upload response.
        launch({ uploadRequest(type, file) }, {
            uploadResult.value = true
        }, {
            uploadResult.value = false
        }, isShowDialog = false)
    }

    /**
     * 主播房间状态
     */
    fun anchorRoomStatus() {
        launch({ anchorRoomStatusRequest() }, {
            roomStatusResult.value = it
        }, {
            roomStatusResult.value = null
        })
    }

    /**
     * 上次的直播信息
     */
    fun lastLiveInfo() {
        launch({ lastLiveInfoRequest() }, {
            lastLiveInfoResult.value = it
        }, {
            lastLiveInfoResult.value = null
        })
    }

    fun followUser(follow_user_id: String) {
        launch({
            followUserRequest(follow_user_id)
        }, {
            followResult.value = true
        }, {
            followResult.value = false
        })
    }

    fun addBlack(target_user_id: String, is_black: Int) {
        launch({
            addBlackRequest(target_user_id, is_black)
        }, {
            addBlackResult.value = true
            // Success also shows a toast here, unlike the other Boolean results.
            shortToast(R.string.toast_txt_opearte_success)
        }, {
            addBlackResult.value = false
        })
    }

    fun getRoomGame(isHost: Int, is_out_room_show: Int = 0) {
        launch({ roomGameListRequest(isHost, is_out_room_show) }, {
            // A null response or empty list becomes an empty list, so gameResult observers receive
            // null from neither path.
            if (it != null && it.list.isNotEmpty()) {
                gameResult.value = it.list

            } else {
                gameResult.value = arrayListOf()
            }
        }, {
            gameResult.value = arrayListOf()
        }, isShowDialog = false)
    }
    /**
     * Same request and handling as getRoomGame, and it writes the same gameResult field, so
     * whichever call finishes last wins.
     */
    fun getFunRoomGame(isHost: Int, is_out_room_show: Int = 0) {
        launch({ roomGameListRequest(isHost, is_out_room_show) }, {
            if (it != null && it.list.isNotEmpty()) {
                gameResult.value = it.list

            } else {
                gameResult.value = arrayListOf()
            }
        }, {
            gameResult.value = arrayListOf()
        }, isShowDialog = false)
    }

    fun getRoomGameOut() {
        // Passes isHost 0 and is_out_room_show 1.
        getRoomGame(0, 1)
    }

    fun getGameCode(gameId: String, callback: (String) -> Unit) {
        launch({ getGameCodeRequest(gameId) }, {
            // The callback gets the code rendered as text, or "" when the response or its code is
            // null; failure also yields "", so callers cannot tell the two apart.
            callback.invoke("${it?.code ?: ""}")
        }, {
            callback.invoke("")
        })
    }

    fun getGameCode2(gameId: String, callback: (String) -> Unit) {
        launch({ getGameCode2Request(gameId) }, {
            callback.invoke("${it?.code ?: ""}")
        }, {
            callback.invoke("")
        })
    }


    /**
     * 主播信息通过播主Id获取
     */
    fun getAnchorInfo(id: String) {
        launch({ getAnchorInfoFromUserIdRequest(id) },
            {
                hostResult.value = it
            }, {
                hostResult.value = null
            }, isShowDialog = false)
    }

    /**
     * 轮播图
     */
    fun getBannerList(type: String) {
        // bannerResult never receives null: a null or empty reply and a failure both give an empty
        // list.
        launch(
            { getBannerListRequest(type) }, {
                if (it != null && it.isNotEmpty()) {
                    bannerResult.value = it
                } else
                    bannerResult.value = arrayListOf()
            }, {
                bannerResult.value = arrayListOf()
            }, isShowDialog = false)
    }

    fun searName(key: String) {
        launch({ searNameRequest(key) }, {
            // isNullOrEmpty covers both a null response and null data, falling back to an empty
            // list.
            if (!it?.data.isNullOrEmpty()) {
                searchNameResult.value = it?.data
            } else {
                searchNameResult.value = arrayListOf()
            }
        }, {
            searchNameResult.value = arrayListOf()
        }, isShowDialog = false)
    }

    fun searUser(key: String) {
        launch({ searUserRequest(key) }, {
            if (!it?.data.isNullOrEmpty()) {
                searchUserResult.value = it?.data
            } else {
                searchUserResult.value = arrayListOf()
            }
        }, {
            searchUserResult.value = arrayListOf()
        }, isShowDialog = true)
    }

    /**
     * 推荐房间
     */
    fun getRecommendRooms(user_id:String){
        launch({ getRecommendRoomsRequest(user_id) }, {
           // Unlike the search results, an empty or null reply is passed through as is, and
           // failure writes null.
           recommendListResult.value = it
        }, {
            LogUtils.d("TAG======", "liveList: =======${it?.second}\n===========${it?.third.toString()}")
            recommendListResult.value = null

        }, null, false, false)
    }

    //=====================================直播相关================================================
    /**
     *  开播
     */
    fun openCloseVideo(
        roundId: Long,
        type: Int,
        stream_key: String,
        isShowDialog: Boolean = false,
        close_type: Int = 0,
        close_msg: String = ""
    ) {
        // Built before the request so the success and failure paths post the same close details on
        // the EventBus.
        val closeInfo = LiveCloseInfo(close_type, close_msg, type)
        launch({
            openCloseVideoRequest(roundId, type, stream_key)
        }, {
            // postStartLiveResult gets a pair only when the reply is non-null; the event is posted
            // either way with the raw reply.
            postStartLiveResult.value = it?.let { result -> closeInfo to result }
            EventBus.getDefault().post(LiveCloseEvent(closeInfo, it))
        }, {
            postStartLiveResult.value = null
            // Subscribers are still notified on failure, with a null result, so they can react to
            // a failed start or close.
            EventBus.getDefault().post(LiveCloseEvent(closeInfo, null))
        }, null, false, isShowDialog)
    }


    //=====================================麦位相关================================================

    /**
     * 获取语音房公告
     */
    fun getMicPartyNotice(roomId: String) {
        launch({
            getMicPartyNoticeRequest(roomId)
        }, {
            roomNoticeResult.value = null
        }, {
            roomNoticeResult.value = null
        })
    }

    fun saveMicPartyNotice(roomId: String, content: String) {
        launch({
            saveMicPartyNoticeRequest(roomId, content)
        }, {
            // Only success or failure is reported; the saved content is not echoed back.
            saveRoomNoticeResult.value = true
        }, {
            saveRoomNoticeResult.value = false
        })
    }


    //================================贵族==============================

    /**
     * 开通贵族置顶
     */
    fun vipTopRoom(anchor_user_id: Int) {
        launch({
            vipTopRoomRequest(anchor_user_id)
        }, {
            vipTopRoomResult.value = true
        }, {
            vipTopRoomResult.value = false
        })
    }

    /**
     *  贵族是否可以领取金币
     */
    fun getVipGold( ) {
       launchWithAll( {  getVipGoldRequest()},   {
           // True only when data is present and vip_receive_gold is above zero; a missing body or
           // data gives false.
           vipReceiveGoldResult.value=it?.data?.let { goldBean->  goldBean.vip_receive_gold   > 0 }?:false
       }, {
           vipReceiveGoldResult.value = false
       }, isShowDialog = false)
    }



    fun getAgoraToken(roomId: String) {
        // The shared token acts as a cache: a non-empty value skips the network entirely.
        val token = AgoraEngine.token
        if (token.isNullOrEmpty()) {
            launchWithAll({
                getAgoraTokenRequest(roomId)
            }, {

                agoraTokenResult.value = it?.data?.token
                // Stores the fetched token so later calls from any screen reuse it; a null token
                // here leaves the cache empty, so the next call fetches again.
                AgoraEngine.token  = it?.data?.token
            }, {
                agoraTokenResult.value = null

                // Clearing the cache on failure forces the next call to request a fresh token.
                AgoraEngine.token = null
            }, isShowDialog = false)

        } else {
            // Posted synchronously on the calling thread, so observers may receive it before this
            // method returns.
            agoraTokenResult.value = AgoraEngine.token
        }
    }

}
