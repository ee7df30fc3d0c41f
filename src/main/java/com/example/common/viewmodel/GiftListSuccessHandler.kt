/*
 * Handles the gift-list response by clearing the loading flag first and, when data is present,
 * caching it and rebuilding the gift state.
 */
package com.example.common.viewmodel

import android.util.Log
import com.belvolix.net.bean.api.result.GiftResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.config.CacheData
import com.example.common.utils.GiftManager
import com.example.common.utils.GsonUtil

val GiftListSuccessHandler: (ApiResponse<List<GiftResult>>?) -> Unit = {
    GiftManager.loadGift = false
    if(it?.data != null){
        Log.d("TAG---___","获取礼物列表成功！")
        // The version and cached JSON are saved only for a non-empty version, but the in-memory
        // gifts below are refreshed either way.
        if(it.version?.isNotEmpty() == true){
            Log.d("TAG---___","保存礼物版本和数据！")
            GiftManager.setGiftVersionInfo(it.version!!)
            CacheData.gift_data_info.set(GsonUtil.objToJson(it.data!!) ?: "")
        }
        GiftManager.setUpGiftData(it.data!!)
        GiftManager.chooseDefault()
    }
}
