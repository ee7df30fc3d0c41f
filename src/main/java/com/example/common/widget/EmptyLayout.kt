/*
 * Placeholder for a list that switches between loading, empty and error states by swapping one
 * image and one message in a shared layout; the refresh button is visible only in the error state.
 * The layout root is built lazily, and init puts it in the loading state. setListView can move the
 * root out of this view into a list's parent. Tapping refresh returns it to loading and then runs
 * the callback from setOnEmptyRefreshListener, so the caller's reload followed by empty or error
 * closes the cycle.
 */
package com.example.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.NetworkUtils
import com.example.common.R
import com.example.common.databinding.ViewEmptyBinding
import com.example.framework.utils.function.inflate
import com.example.framework.utils.function.view.appear
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.color
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.layoutParamsMatch
import com.example.framework.utils.function.view.setResource
import com.example.framework.utils.function.view.size
import com.example.framework.utils.function.view.visible
import com.example.framework.widget.BaseViewGroup

class EmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseViewGroup(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        ViewEmptyBinding.bind(inflate(context, R.layout.view_empty))
    }

    /**
     * Stays null until setOnEmptyRefreshListener is called, and until then refresh taps only show
     * the loading state.
     */
    private var listener: (() -> Unit)? = null

    init {
        mBinding.root.layoutParamsMatch()
        mBinding.root.setBackgroundColor(color(R.color.translate))
        // loading() runs before the callback so that a result the callback reports at once,
        // through empty or error, is not overwritten.
        mBinding.tvRefresh.click {
            loading()
            listener?.invoke()
        }
        mBinding.root.click(null)

        loading()
    }

    override fun onInflate() {
        if (isInflate()) {
            addView(mBinding.root)
        }
    }

    /**
     * Sends the background to the layout root, because the root may be mounted in a list's parent
     * instead of in this view.
     */
    override fun setBackgroundColor(color: Int) {
        mBinding.root.setBackgroundColor(color)
    }

    /**
     * 将空布局挂载到列表的父容器下
     * 返回 空布局的根view
     */
    fun setListView(listView: View?): View {
        // If listView is null or its parent is not a ViewGroup, the root ends up detached from
        // this view but is still returned.
        removeView(mBinding.root)
        val parent = listView?.parent
        val parentLayout = if (parent is ViewGroup) parent else null
        parentLayout?.addView(mBinding.root)
        return mBinding.root
    }

    /**
     * 显示正在加载界面
     */
    fun loading() {
        mBinding.ivEmpty.setResource(R.mipmap.bg_data_loading)
        mBinding.tvEmpty.setText(R.string.dataLoading)
        mBinding.tvRefresh.gone()
    }

    /**
     * 显示空数据界面
     */
    fun empty(@DrawableRes resId: Int? = null, @StringRes resText: Int? = null, width: Int? = null, height: Int? = null) {
        visibility = View.VISIBLE
        // The image is resized only when both width and height are given; otherwise it keeps its
        // previous size.
        width.let { w ->
            height.let { h ->
                if (w != null && h != null) {
                    mBinding.ivEmpty.size(w, h)
                }
            }
        }
        mBinding.ivEmpty.setResource(resId ?: R.mipmap.bg_data_empty)
        mBinding.tvEmpty.setText(resText ?: R.string.dataEmpty)
        mBinding.tvRefresh.gone()
    }

    /**
     * 显示错误界面
     */
    fun error(@DrawableRes resId: Int? = null, @StringRes resText: Int? = null, @StringRes resRefreshText: Int? = null, width: Int? = null, height: Int? = null) {
        appear(300)
        width.let { w ->
            height.let { h ->
                if (w != null && h != null) {
                    mBinding.ivEmpty.size(w, h)
                }
            }
        }
        // With no network connection, the offline image and text are used, and any resId or
        // resText passed in is ignored.
        if (!NetworkUtils.isConnected()) {
            mBinding.ivEmpty.setResource(R.mipmap.bg_data_net_error)
            mBinding.tvEmpty.setText(R.string.dataNetError)
        } else {
            mBinding.ivEmpty.setResource(resId ?: R.mipmap.bg_data_error)
            mBinding.tvEmpty.setText(resText ?: R.string.dataError)
        }
        // The button text falls back to R.string.refresh when resRefreshText is null.
        mBinding.tvRefresh.setText(resRefreshText ?: R.string.refresh)
        mBinding.tvRefresh.visible()
    }

    /**
     * 设置重新请求监听
     */
    fun setOnEmptyRefreshListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * 设置提示文字颜色
     */
    fun setupTipTextColor(color : Int) {
        mBinding.tvEmpty.setTextColor(color)
    }
}
