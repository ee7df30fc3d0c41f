/*
 * Each invoke creates a separate MutableLiveData<Boolean> that starts with no value.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

object CheckNewHostResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
