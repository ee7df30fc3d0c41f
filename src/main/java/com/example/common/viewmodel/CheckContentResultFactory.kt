/*
 * Each invoke returns a new, empty MutableLiveData typed to SendContentResult, so every caller
 * gets its own holder.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.common.bean.SendContentResult

object CheckContentResultFactory : () -> MutableLiveData<SendContentResult> {
    override fun invoke(): MutableLiveData<SendContentResult> {
        return MutableLiveData<SendContentResult>()
    }
}
