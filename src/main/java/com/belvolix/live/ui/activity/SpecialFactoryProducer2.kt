/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use when a ViewModel
 * is created.
 */
package com.belvolix.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SpecialFactoryProducer2(
        private val activity:ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
