/*
 * Each invoke returns a distinct MutableLiveData<Boolean>, starting with no value.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

object FeedbackResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
