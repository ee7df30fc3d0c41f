/*
 * A lambda that produces a new Boolean LiveData on each call; it cannot be observed itself.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

val editInfoResult = { MutableLiveData<Boolean>() }
