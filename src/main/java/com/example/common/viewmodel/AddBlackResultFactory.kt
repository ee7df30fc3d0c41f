/*
 * A singleton function object; each invoke yields a new, empty MutableLiveData<Boolean>.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

object AddBlackResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
