/*
 * Each invoke returns a new MutableLiveData for a list of BannerInfo, holding no value until set.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.BannerInfo

object BannerResultFactory : () -> MutableLiveData<List<BannerInfo>> {
    override fun invoke(): MutableLiveData<List<BannerInfo>> {
        return MutableLiveData<List<BannerInfo>>()
    }
}
