/*
 * Creates a new, empty MutableLiveData for lists of BagGiftInfo on each call.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.BagGiftInfo

val PropListResultFactory: () -> MutableLiveData<List<BagGiftInfo>> = {
    MutableLiveData<List<BagGiftInfo>>()
}
