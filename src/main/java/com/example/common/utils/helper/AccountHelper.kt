/*
 * Keeps the signed-in account in memory and in CacheData, and offers read helpers over it. Each
 * getter reads the in-memory field first, then the cached copy, then a newly built bean, so
 * callers never receive null. Writes go through setUser or setUserInfo, which update the field and
 * the cache together. refresh also pushes the avatar and nickname to AppConfig and posts
 * EVENT_USER_INFO_REFRESH. signIn stores the account, and signOut clears both stores, logs out of
 * the IM SDK and finishes every activity.
 */
package com.example.common.utils.helper

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.UserBean
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.core.utils.getImgUrl
import com.example.common.BaseApplication
import com.example.common.config.CacheData
import com.example.common.config.Constants
import com.example.common.event.EventCode
import com.example.common.utils.AppManager
import com.example.framework.utils.function.value.getOrFalse
import com.tencent.imsdk.v2.V2TIMManager

object AccountHelper {
    //用户信息
    var localUserBean: UserBean? = null
    var localUSerInfoBean: UserInfoBean? = null
    /**
     * The path is recomputed on each access, so it follows the current user id and ends in "0"
     * when nobody is signed in.
     */
    val STORAGE: String
        get() {
            return Constants.APPLICATION_PATH + "/Project files/" + getUserId()
        }

    /**
     * 设置用户
     * @param bean user
     */
    private fun setUser(bean: UserBean?) {
        // A null bean is ignored, which leaves the previous user in place.
        bean?.let { it ->
            localUserBean = it
            CacheData.userBean.set(it)
            AppConfig.setSelfInfo(bean)
        }
    }

    /**
     * 读取本地用户信息
     * @return User
     */
    fun getUser(): UserBean = localUserBean ?: CacheData.userBean.get() ?: UserBean()

    /**
     * get user id
     * @return String
     */
    fun getUserId(): String = getUser().user_id ?: "0"

    /**
     * 判断是否未认证主播  0：否，1：工会主播，2：独立主播
     */
    fun getAnchorRole(): Int {
        var role = 0
        val anchor = getUserInfo().anchor

        // Guild status is tested before live status, so both being true gives 1. A null anchor, or
        // any mix no branch matches (such as live_status null with guild_status false), keeps the
        // default 0.
        when {
            anchor?.live_status == false && anchor?.guild_status == false ->
                role = 0

            anchor?.guild_status == true ->
                role = 1

            anchor?.live_status == true -> role = 2
        }
        return role
    }

    /**
     * 是否显示助力任务完成情况
     */
    fun showAnchorTask(): Boolean {
        // Only an exact 0 shows the tasks; any other value hides them.
        return getUserInfo().anchor_task_hide == 0
    }

    /**
     * 是否当前登录帐号
     * @param userId String
     * @return Boolean
     */
    fun isMe(userId: String?): Boolean {
        // This compares the raw user_id, not getUserId, so the "0" fallback does not apply here.
        return getUser().user_id == userId
    }


    /**
     * get token
     * @return String
     */
    fun getToken(): String = getUser().token ?: ""

    //用户服务端信令
    fun getAuthorizationToken(): String = getUser().authorization_token ?: ""

    fun getIsReal(): Boolean = getUser().isReal.getOrFalse()

    fun setPhoneNumber(newPhoneNumber: String?) {
        newPhoneNumber ?: return
        // The user may come from memory, the cache or a new default bean; setUser writes the
        // change back to all three stores, including AppConfig.
        val user = getUser()
        user.phoneNumber = newPhoneNumber
        setUser(user)
    }

    fun getPhoneNumber(): String = getUser().phoneNumber ?: ""

    /**
     * 设置详细信息
     * @param bean UserInfo
     */
    private fun setUserInfo(bean: UserInfoBean?) {
        bean ?: return
        localUSerInfoBean = bean
        CacheData.userInfoBean.set(bean)
    }

    /**
     * read  user info
     * @return UserInfo
     */
    fun getUserInfo(): UserInfoBean = localUSerInfoBean ?: CacheData.userInfoBean.get() ?: UserInfoBean()

    fun refresh(bean: UserInfoBean?) {
        bean ?: return
        setUserInfo(bean)
        // The avatar passes through getImgUrl before AppConfig receives it.
        AppConfig.setSelfFaceUrl(getImgUrl(bean.avatar))
        AppConfig.setSelfName(bean.nickname)
        // The event payload is read back from CacheData rather than taken from bean.
        EventCode.EVENT_USER_INFO_REFRESH.post(CacheData.userInfoBean.get())
    }

    fun refresh(
        sex: String? = null,
        nickName: String? = null,
        headImg: String? = null,
        gold: String? = null,
        income: String? = null,
        coin_level: Int? = null
    ) {
        // Only non-null arguments overwrite fields, so refresh(nickName = "A") changes only the
        // nickname; the edited object is then stored and broadcast by refresh(bean).
        getUserInfo().apply {
            sex?.let { this.sex = sex }
            nickName?.let { this.nickname = nickName }
            headImg?.let { this.avatar = headImg }
            gold?.let { this.coin = gold }
            income?.let { this.income = income }
            coin_level?.let { this.coin_level = coin_level }
        }.let { refresh(it) }
    }

    //判断是否已经登录
    fun isLogin() = getUser().token.isNullOrEmpty().not()

    /**
     * 登录
     * @param bean UserBean?
     */
    fun signIn(bean: UserBean?) {
        bean ?: return
        setUser(bean)
    }

    /**
     * 退出登录
     * @param isNavigation 是否跳转启动页
     */
    fun signOut(isNavigation: Boolean = true, type: Int = 0) {
        try {
            LogUtils.d("TAG------", "signOut: ===========退出登录 --- $type")
            BaseApplication.getInstance().setImLogin(false)
            // Both the cache and the fields are cleared, because clearing only the fields would
            // let getUser reload the old account from CacheData.
            CacheData.userBean.del()
            CacheData.userInfoBean.del()
            localUSerInfoBean = null
            localUserBean = null

            // A null callback is passed, so the outcome of the IM logout is not observed.
            V2TIMManager.getInstance().logout(null)
            ActivityUtils.finishAllActivities()
            AppManager.finishAll()
            AppConfig.clearSelfInfo()
            Log.d("TAG------", "onKickedOffline: ===============呗踢下线了")
            // When isNavigation is false, no start screen is opened after the activities are
            // finished.
            if (isNavigation) {
                ARouter.getInstance().build("/app/StartActivity").navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAG------", "onKic ====呗踢下线了:---" + e)
        }
    }

}
