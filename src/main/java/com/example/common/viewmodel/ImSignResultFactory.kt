/*
 * Creates a new, empty MutableLiveData holding a Boolean and String pair on each call.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

val ImSignResultFactory: () -> MutableLiveData<Pair<Boolean, String>> = {
    MutableLiveData<Pair<Boolean, String>>()
}
