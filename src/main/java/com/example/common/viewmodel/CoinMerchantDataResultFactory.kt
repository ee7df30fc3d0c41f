/*
 * Each invoke returns a new MutableLiveData for CoinMerchantData, unset until a caller sets or
 * posts a value.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.CoinMerchantData

object CoinMerchantDataResultFactory : () -> MutableLiveData<CoinMerchantData> {
    override fun invoke(): MutableLiveData<CoinMerchantData> {
        return MutableLiveData<CoinMerchantData>()
    }
}
