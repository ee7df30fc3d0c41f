/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a non-owner throws
 * ClassCastException when invoked.
 */
package com.belvolix.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
