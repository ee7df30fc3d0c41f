/*
 * Creates a new, empty MutableLiveData of Boolean for report results on each call.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

val ReportResultFactory: () -> MutableLiveData<Boolean> = {
    MutableLiveData<Boolean>()
}
