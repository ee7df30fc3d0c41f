/*
 * Each call returns a distinct Boolean MutableLiveData rather than a shared instance.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

val followResult = { MutableLiveData<Boolean>() }
