/*
 * Bridges the instant-messaging SDK and the app's REST API into one shared view model. startIm
 * registers three SDK listeners, and these turn incoming messages, forced logout, conversation
 * changes and unread counts into EventBus AppMessageEvents, keyed by the EVENT_ codes.
 * getBannerList and getUsers run network requests in viewModelScope and publish the results
 * through activeNews and userList. getInstance hands out a single process-wide instance, so every
 * caller shares the same LiveData and listeners.
 */
package com.example.common.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.CommonUtil
import com.belvolix.core.utils.DeviceUtils
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.ContactUserBean
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.R
import com.example.common.bean.ConverstationInfoResult
import com.example.common.bean.message.MessageFactory
import com.example.common.event.AppMessageEvent
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKListener

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class MessageViewModel(app: Application) : AndroidViewModel(app){


    /**
     * Time in epoch milliseconds of the last banner request; starting at 0 lets the first call
     * always pass the one-minute check.
     */
    private var lastBannerTime = 0L


    companion object{
        var messageVM:MessageViewModel? = null

        /**
         * Builds the instance with the application's AndroidViewModelFactory, so it belongs to no
         * ViewModelStore; the second null check inside the lock keeps two racing threads from both
         * creating one.
         */
        fun getInstance():MessageViewModel{
            if (messageVM == null) {
                synchronized(MessageViewModel::class) {
                    if (messageVM == null) {
                        messageVM = ViewModelProvider.AndroidViewModelFactory(Utils.getApp())
                            .create(MessageViewModel::class.java)
                    }
                }
            }

            return messageVM!!
        }

        /**
         * Used as the first argument of AppMessageEvent so that subscribers can tell the payload
         * type apart.
         */
        const val EVENT_MSG_UNREAD_COUNT =0x3001
        const val EVENT_MSG =0x3002
        const val EVENT_CONTACT_LIST =0x3003
        const val EVENT_NEW_CONVERSATION =0x3004
        const val EVENT_CONVERSATION_CHANGE =0x3005
        const val EVENT_MESSAGE_RECEIVE =0x3006

        /**
         * 系统消息
         */
        val SYS_IDENTIFY = "100000"

        /**
         * 推送消息 派送消息
         */
        val PUSH_IDENTIFY = "100002"

        /**
         * 妙圈消息
         */
        val TRENDS_IDENTIFY = "100003"

        /**
         * 活动通知
         */
        val ACTIVE_IDENTIFY = "100004"

    }




    val activeNews:MutableLiveData<List<BannerInfo>> = MutableLiveData()
    val userList:MutableLiveData<List<ContactUserBean>> = MutableLiveData()





    /**
     * 注册IM相关监听
     */
    fun startIm(){
        //标记已读
        V2TIMManager.getMessageManager().markC2CMessageAsRead(PUSH_IDENTIFY,null)
        // The listener properties are set during construction, so they already exist when startIm
        // registers them.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advanceMsgListener)
        V2TIMManager.getInstance().addIMSDKListener(imMsgListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)

    }

    /**
     * Each message posts EVENT_MESSAGE_RECEIVE with the raw message; a message from PUSH_IDENTIFY
     * is first marked read and also posts EVENT_MSG before that.
     */
    private val advanceMsgListener = object :V2TIMAdvancedMsgListener(){
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            msg?.let {
                if(TextUtils.equals(PUSH_IDENTIFY,msg.userID)){
                    //标记已读 推送消息已读
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(PUSH_IDENTIFY,null)
                    EventBus.getDefault().post(AppMessageEvent(EVENT_MSG,EVENT_MSG))
                }
                if(TextUtils.equals(SYS_IDENTIFY,msg.userID)){
                    val message = MessageFactory.getMessage(msg)
                    TextUtils.isEmpty(message?.desc)
                }
                EventBus.getDefault().post(AppMessageEvent(EVENT_MESSAGE_RECEIVE, msg))
            }
        }
    }



    /**
     * The log upload runs in viewModelScope without being awaited, so the toast and the sign-out
     * with type 2 go ahead at once.
     */
    private val imMsgListener = object : V2TIMSDKListener(){
        override fun onKickedOffline() {
                logRecord("被踢下线时间--->${CommonUtil.getCurrentStampToDate()}\n设备号----->${DeviceUtils.getUniqueId()}")
                Log.d("TAG------", "onKickedOffline: ===============呗踢下线了")
                shortToast(R.string.settingSignOut)
                AccountHelper.signOut(type = 2)
            super.onKickedOffline()
        }
    }

    /**
     * A new-conversation event is posted even for a null list, while a changed-conversation event
     * is posted only for a non-null list.
     */
    private val conversationListener = object : V2TIMConversationListener(){
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            EventBus.getDefault().post(AppMessageEvent(EVENT_NEW_CONVERSATION, conversationList))
        }

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            conversationList?.let {
                EventBus.getDefault().post(AppMessageEvent(EVENT_CONVERSATION_CHANGE, conversationList))
            }
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
        }

        // The payload is the SDK's Long total, posted unchanged.
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            EventBus.getDefault().post(AppMessageEvent(EVENT_MSG_UNREAD_COUNT, totalUnreadCount))
        }
    }


    /**
     * 发送方发起日志上传
     * @param msg String
     */
    fun logRecord(msg:String){
        // Any exception from the request is caught and logged, so a failed upload never reaches
        // the caller; the body sends user_id, type "3" and the text.
        viewModelScope.launch {
            runCatching {
                val params=HashMap<String,String>()
                params["user_id"] = AppConfig.getSelfId()

                params["type"] = "3"
                params["msg"] = msg
                RetrofitHelper.liveApi.logMsg(params)
            }.onFailure {
                LogUtils.d("http_error",it.message)
            }
        }
    }


    /**
     * 获取Banner列表
     */
    fun getBannerList(type:String,refresh:Boolean=false){

        val now = System.currentTimeMillis()
        // Example: last request at 10000 and now 50000 gives a gap of 40000, below 60000, so it
        // returns; refresh=true skips this check.
        if (!refresh&&now-lastBannerTime<60000){
            //1分钟内不请求
            return
        }

        // The timestamp is stamped before the request, so a failed request still blocks new ones
        // for a minute.
        lastBannerTime = now

        viewModelScope.launch {
            kotlin.runCatching {
                val params= mapOf("type" to type)
                RetrofitHelper.liveApi.getBannerList(params)
            }.onSuccess {
                // A non-zero code, empty data or an exception each post an empty list, so
                // observers always get a value.
                if (it.code==0&&!it.data.isNullOrEmpty()){

                    activeNews.postValue(it.data)
                }else{
                    activeNews.postValue(ArrayList())
                }
            }.onFailure {
                activeNews.postValue(ArrayList())
            }
        }
    }


    /**
     * The changed-conversation listener never posts a null payload, so subscribers can read this
     * null as a clear rather than a real change.
     */
    fun clearData(){
        EventBus.getDefault().post(AppMessageEvent(EVENT_CONVERSATION_CHANGE, null))
    }

    /**
     * 获取用户信息列表
     */
    fun getUsers(list:List<ConverstationInfoResult>){
        if (list.isEmpty()){
            userList.postValue(ArrayList())
            return
        }
        viewModelScope.launch {
            runCatching {
                // Each id gets a trailing comma, and the substring below drops the last one.
                val buffer = StringBuilder()
               for (info in list){
                   buffer.append(info.user_id).append(",")
               }
                // Example: ids 5 and 7 give "5,7". An empty list never reaches this point; it
                // posts an empty userList above without a request.
                val params=mutableMapOf("userIdStr" to buffer.substring(0, buffer.length - 1))
                RetrofitHelper.liveApi.getUsersByIds(params)
            }.onSuccess {
                // On a non-zero code the server message is toasted and userList keeps its old
                // value; null data also leaves it unchanged.
                if (it.code==0){
                    it.data?.let { data ->
                        userList.postValue(data)
                    }
                }else{
                   it.message?.let { message -> shortToast(message)}

                }

            }.onFailure {
                LogUtils.d("http_error",it.message)
            }
        }
    }
}
