/*
 * Holds the app's named cache entries. Each field pairs a private string key with a
 * DataStringCacheUtil, DataBooleanCacheUtil or DataCacheUtil instance, and callers go through
 * these objects rather than the raw keys. The user and user-info entries handle typed beans
 * through their Class objects, while the rest hold strings or booleans.
 */
package com.example.common.config

import com.belvolix.core.bean.UserBean
import com.belvolix.core.bean.UserInfoBean
import com.example.common.utils.DataBooleanCacheUtil
import com.example.common.utils.DataCacheUtil
import com.example.common.utils.DataStringCacheUtil

object CacheData {
    private const val DEVICE_ID = "device_id"
    /**
     * internal limits this entry and the other internal ones to this module. gift_data_info,
     * game_data_info and the settings below are public.
     */
    internal val deviceId = DataStringCacheUtil(DEVICE_ID)

    private const val USER_BEAN = "user_bean"
    /**
     * The Class argument gives the helper the bean type, here UserBean. userInfoBean does the same
     * with UserInfoBean.
     */
    internal val userBean = DataCacheUtil(USER_BEAN, UserBean::class.java)

    private const val USER_INFO_BEAN = "user_info_bean"
    internal val userInfoBean = DataCacheUtil(USER_INFO_BEAN, UserInfoBean::class.java)

    private const val GIFT_VERSION = "GIFT_VERSION"
    internal val giftVersion = DataStringCacheUtil(GIFT_VERSION)

    private const val GIFT_DATA_INFO = "GIFT_DATA_INFO"
    val gift_data_info = DataStringCacheUtil(GIFT_DATA_INFO)

    private const val GIFT_APP_VERSION = "GIFT_APP_VERSION"
    internal val giftAppVersion = DataStringCacheUtil(GIFT_APP_VERSION)

    private const val GAME_DATA_INFO = "GAME_DATA_INFO" //游戏
    val game_data_info = DataStringCacheUtil(GAME_DATA_INFO) //游戏

    //直播播放设置
    private const val CAMERA_OPEN = "CAMERA_OPEN"
    val isCameraOpen = DataBooleanCacheUtil(CAMERA_OPEN) //摄像头开关

    private const val MICPHONE_OPEN = "MICPHONE_OPEN"
    val isMicOpen = DataBooleanCacheUtil(MICPHONE_OPEN) //麦克风开关

    private const val PUSH_QUALITY = "PUSH_QUALITY"
    val pushQuality = DataStringCacheUtil(PUSH_QUALITY) //推流质量

    //游戏设置
    private const val VIBRATE_OPEN = "VIBRATE_OPEN"
    /**
     * From here on, each entry passes a second constructor argument. Vibration gets false, while
     * the gift, car and win toggles get true. The camera, mic and push-quality entries above pass
     * none.
     */
    val vibrateOpen = DataBooleanCacheUtil(VIBRATE_OPEN, false) //游戏震动开关

    private const val GIFT_EFFECT_OPEN = "GIFT_EFFECT_OPEN"
    val giftEffectOpen = DataBooleanCacheUtil(GIFT_EFFECT_OPEN, true) //礼物特效开关

    private const val CARS_EFFECT_OPEN = "CARS_EFFECT_OPEN"
    val carsEffectOpen = DataBooleanCacheUtil(CARS_EFFECT_OPEN, true) //座驾特效开关

    private const val WIN_ANIMAL_OPEN = "WIN_ANIMAL_OPEN"
    val winAnimalOpen = DataBooleanCacheUtil(WIN_ANIMAL_OPEN, true) //赢后动画开关

    private const val WIN_SOUND_OPEN = "WIN_SOUND_OPEN"
    val winSoundOpen = DataBooleanCacheUtil(WIN_SOUND_OPEN, true) //赢后音效开关

    private const val CUR_FONT_SIZE_NUM = "CUR_FONT_SIZE_NUM"
    /**
     * The font size is stored as the string "14", so readers must parse it before using it as a
     * number.
     */
    val cur_font_size_num = DataStringCacheUtil(CUR_FONT_SIZE_NUM, "14") //聊天室字体大小

    private const val ACTIVE_MSG_IDS = "ACTIVE_MSG_IDS"
    val active_msg_ids = DataStringCacheUtil(ACTIVE_MSG_IDS, "") //获取消息ids

    private const val ACTIVE_MSG_HAS_SEE = "ACTIVE_MSG_HAS_SEE"
    val active_msg_has_see = DataBooleanCacheUtil(ACTIVE_MSG_HAS_SEE, false) //消息是否看过

}
