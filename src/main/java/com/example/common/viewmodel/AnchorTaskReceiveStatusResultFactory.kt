/*
 * Each invoke builds a fresh MutableLiveData for AnchorTaskReveiceInfo with no value set, so
 * callers never share a holder.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo

object AnchorTaskReceiveStatusResultFactory : () -> MutableLiveData<AnchorTaskReveiceInfo> {
    override fun invoke(): MutableLiveData<AnchorTaskReveiceInfo> {
        return MutableLiveData<AnchorTaskReveiceInfo>()
    }
}
