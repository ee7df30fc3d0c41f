/*
 * View holder around an optional ViewDataBinding: the companion inflates the binding reflectively,
 * and the holder's item view is its root, or an empty View when inflation gave nothing. getBinding
 * returns the binding cast to the caller's type.
 */
package com.example.common.base.binding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Package：com.example.common.base.binding.adapter
 */
open class BaseViewDataBindingHolder(
    parent: ViewGroup, private val binding: ViewDataBinding?
) : RecyclerView.ViewHolder(binding?.root ?: View(parent.context)) {

    companion object {
        @JvmStatic
        fun <VDB : ViewDataBinding> onCreateViewBindingHolder(
            parent: ViewGroup, aClass: Class<VDB>?
        ): BaseViewDataBindingHolder = BaseViewDataBindingHolder(
            parent, try {
                // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
                // attachToParent false, so RecyclerView attaches the row itself.
                aClass?.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )?.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    this as? ViewDataBinding
                }
            } catch (e: Exception) {
                // A missing method or a failing inflate yields null rather than a crash.
                null
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <VDB : ViewDataBinding> getBinding(): VDB? = binding as? VDB
}
