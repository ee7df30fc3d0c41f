/*
 * A top-level lambda, not a LiveData: each call creates a new, unshared Boolean MutableLiveData.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

val addBlackResult = { MutableLiveData<Boolean>() }
