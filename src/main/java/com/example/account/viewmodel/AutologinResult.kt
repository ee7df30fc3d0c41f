/*
 * A factory lambda: each call yields a new LiveData that holds an Int paired with a Boolean.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

val autologinResult = { MutableLiveData<Pair<Int, Boolean>>() }
