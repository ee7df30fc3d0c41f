/*
 * Base RecyclerView adapter whose rows are data-bound: onCreateViewHolder takes the binding class
 * from the subclass's generic arguments and the holder inflates it, and onConvert keeps that row's
 * binding in mBinding for subclasses, overwriting it on each bind. mContext stays null until a row
 * is created.
 */
package com.example.common.base.binding.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType
import java.util.ArrayList

/**
 * Package：com.example.common.base.binding.adapter
 */
abstract class BaseQuickAdapter<T, VDB : ViewDataBinding> :
    BaseAdapter<T> {

    constructor() : super(arrayListOf())
    constructor(bean: T) : super(bean)
    constructor(list: ArrayList<T>) : super(list)

    protected var mContext: Context? = null
    protected var mBinding: VDB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewDataBindingHolder {
        mContext = parent.context
        return BaseViewDataBindingHolder.onCreateViewBindingHolder(
            parent,
            // the binding class is the second type argument of the concrete subclass
            (try {
                // This reads only the direct superclass's type arguments, so FooAdapter :
                // BaseQuickAdapter<Foo, ItemFooBinding> yields ItemFooBinding, but a further
                // subclass of FooAdapter sees no type arguments and gets null, and its holder
                // falls back to an empty View.
                val bindingClass = ((javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1)).run {
                    (this as? Class<VDB>)
                }
                bindingClass
            } catch (e: Exception) {
            }) as? Class<VDB>
        )
    }

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: T?,
        payloads: MutableList<Any>
    ) {
        mBinding = holder.getBinding()
    }
}
