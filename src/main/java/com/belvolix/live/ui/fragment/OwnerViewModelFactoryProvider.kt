/*
 * Picks the ViewModel factory for a lazily resolved owner and prefers the owner's own default
 * factory.
 */
package com.belvolix.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners with no default factory yield null here, so the elvis below falls back to the
            // fragment's default factory.
            null
        }
    } ?: thisViewModels.defaultViewModelProviderFactory
}
