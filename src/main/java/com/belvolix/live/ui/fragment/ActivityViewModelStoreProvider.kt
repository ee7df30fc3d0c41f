/*
 * Returns the host activity's ViewModelStore on each call; the fragment must be attached, or
 * requireActivity throws.
 */
package com.belvolix.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
