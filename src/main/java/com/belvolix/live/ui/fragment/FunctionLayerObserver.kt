/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. Equality and hash come
 * from the wrapped function, so two wrappers around the same function count as one observer in
 * equality-based lookups such as removal.
 */
package com.belvolix.live.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionLayerObserver(private val function: (t: Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // 只比较 function
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
