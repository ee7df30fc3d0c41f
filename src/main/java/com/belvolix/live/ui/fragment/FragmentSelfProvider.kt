/*
 * Returns the same fragment on every call, as a lazily invoked producer.
 */
package com.belvolix.live.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
