/*
 * Holds the room game list in memory and as JSON in CacheData. getGameDataSync decides whether to
 * serve that cache or to fetch again through updateGameInfo. It checks, in order, for a changed
 * isHost, a forced call past refresh_time_diff, and then a newer gameUpdateTime or an expired
 * cache. If none applies, it uses the in-memory result, then the stored JSON, and fetches only
 * when both are missing. updateGameInfo stores a good result and stamps both timestamps, or clears
 * curGameResult; either way the callback reports the outcome.
 */
package com.example.common.utils

import android.util.Log
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.belvolix.net.bean.api.result.RoomGameResult
import com.example.common.R
import com.example.common.config.CacheData
import com.example.common.utils.builder.shortToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.reflect.Type

object GameManager {

    /**
     * Starts at 0, so a first call with isHost 0 is not treated as a scene change.
     */
    var lastState = 0
    var lastRefreshTime: Long = 0
    /**
     * Set to the time of the last successful fetch; the cache counts as expired once gameCacheTime
     * seconds have passed since then.
     */
    var last_game_cache_expire: Long = 0
    var game_update_time = 0
    /**
     * In milliseconds: a forced call within 15000 ms of the last successful fetch falls through to
     * the version and expiry checks.
     */
    var refresh_time_diff = 15 * 1000

    var curGameResult: RoomGameResult? = null

    /**
     * A null result leaves both caches as they are; a null JSON conversion stores an empty string.
     */
    fun setupGameData(gameInfo: RoomGameResult?) {
        if (gameInfo == null) {
            return
        }
        CacheData.game_data_info.set(GsonUtil.objToJson(gameInfo) ?: "")
        curGameResult = gameInfo
    }

    fun getGameData() : List<RoomGameInfo> {
        return curGameResult?.list ?: arrayListOf()
    }

    fun isEmpty(): Boolean {
        return curGameResult == null
    }

    /**
     *  获取游戏信息
     *
     *  @param isHost  游戏类型
     *  @param isForce  是否强制刷新
     *  @param callback  是否有可用的游戏信息
     *
     */
    fun getGameDataSync(
        isHost: Int,
        gameUpdateTime: Int,
        gameCacheTime: Int,
        isForce: Boolean,
        callback: ((isSuccess : Boolean) -> Unit)
    ) {
        Log.d("TAG__00__11", "getGameDataSync: -----$isHost  __ $gameCacheTime __ $gameUpdateTime ___${isForce} ")
        val currentTime = System.currentTimeMillis()
        // lastState is updated before the fetch, so the new scene is recorded even if the fetch
        // fails.
        if (isHost != lastState) {
            // 场景有变化，直接刷新
            lastState = isHost
            updateGameInfo(isHost,  callback)
            Log.d("TAG__00__11", "getGameDataSync: 场景变了   直接更新")
        }
        else if (isForce && currentTime - lastRefreshTime > refresh_time_diff) {
            Log.d("TAG__00__11", "getGameDataSync: 强制更新， 时间超过了间隔时间")
            // 可以刷新
            updateGameInfo(isHost,callback)
        }
        else {
            // gameCacheTime is in seconds, e.g. 60 with the last fetch 61000 ms ago triggers a
            // refresh; while last_game_cache_expire is still 0 this test holds. game_update_time
            // is raised before fetching, so a failed fetch still records the newer version.
            if (game_update_time < gameUpdateTime || currentTime - last_game_cache_expire > gameCacheTime * 1000) {
                game_update_time = gameUpdateTime;
                Log.d("TAG__00__11", "getGameDataSync: 当前游戏版本 低于最新的")
                updateGameInfo(isHost, callback)
            }
            else {
                Log.d("TAG__00__11", "getGameDataSync: 不需要更新， 直接取缓存")
                if (curGameResult != null) {
                    Log.d("TAG__00__11", "getGameDataSync:  缓存直接可用")
                    callback(true)
                }
                else {
                    val gameCache = CacheData.game_data_info.get()
                    if (gameCache.isNullOrEmpty()) {
                        Log.d("TAG__00__11", "getGameDataSync:  缓存对象不在，缓存不在， 还是要去更新")
                        updateGameInfo(isHost, callback)
                    }
                    else {
                        Log.d("TAG__00__11", "getGameDataSync:  缓存对象不在，取本地缓存" )
                        // Rebuilds the result from stored JSON without touching the timestamps.
                        val type: Type = object : TypeToken<RoomGameResult?>() {}.type
                        curGameResult = Gson().fromJson<RoomGameResult>(gameCache, type)
                        callback(true)
                    }
                }
            }
        }
    }


    fun updateGameInfo(
        isHost: Int,
        callback: ((isSuccess : Boolean) -> Unit)
    ) {
        // With no dispatcher given, the request and the callback run on a Dispatchers.Default
        // thread, not the main thread.
        GlobalScope.launch {
            kotlin.runCatching {
                RetrofitHelper.accountApi.getGameList(
                    mapOf(
                        "user_id" to AppConfig.selfId , //当前用户id
                        "is_anchor" to isHost.toString() ,
                        "is_out_room_show" to "0",
                    )
                )
            }.onSuccess {
                // Success needs both code 0 and non-null data.
                if (it.code == 0 && it.data != null) {
                    setupGameData(it.data)
                    lastRefreshTime = System.currentTimeMillis()
                    last_game_cache_expire = System.currentTimeMillis()
                    callback(true)
                }
                else{
                    shortToast(it.message)
                    // Only the in-memory result is cleared; the stored JSON stays and can be
                    // reloaded by a later call that does not fetch.
                    curGameResult = null
                    callback(false)
                }
            }.onFailure {
                shortToast(ThemeManager.getLocalString(R.string.dataError) + ":" + it.message)
                curGameResult = null
                callback(false)
            }
        }
    }
}
