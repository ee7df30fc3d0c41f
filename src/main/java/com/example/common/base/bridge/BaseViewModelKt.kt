/*
 * Extensions that run coroutines in a ViewModel's viewModelScope and obtain a BaseViewModel from a
 * ViewModelStoreOwner. The create call also registers that ViewModel as an observer of the given
 * Lifecycle.
 */
package com.example.common.base.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun ViewModel.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Work started here is cancelled when the ViewModel is cleared, because viewModelScope is
    // cancelled then.
    return viewModelScope.launch(context, start, block)
}

fun <T> ViewModel.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
): Deferred<T> {
    // The result is read with await, and the work shares the same cancellation on clear.
    return viewModelScope.async(context, start, block)
}

fun <VM : BaseViewModel> Class<VM>.create(
    lifecycle: Lifecycle,
    owner: ViewModelStoreOwner
): VM {
    // The provider returns the instance already in the owner's store for this class if there is
    // one, so repeated calls register that same object with the lifecycle passed in.
    return ViewModelProvider(owner).get(this).apply {
        lifecycle.addObserver(this)
    }
}
