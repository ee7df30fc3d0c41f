/*
 * Builds a new empty MutableLiveData<Boolean> on each invoke.
 */
package com.belvolix.net

import androidx.lifecycle.MutableLiveData

private object MultiLineResultInitializer : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
