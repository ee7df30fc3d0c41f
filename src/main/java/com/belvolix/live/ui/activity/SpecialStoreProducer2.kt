/*
 * Yields the activity's ViewModelStore on each call, so ViewModels are scoped to that activity.
 */
package com.belvolix.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialStoreProducer2(
        private val activity:ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
