/*
 * Inflates screens and dialogs from the ViewBinding type named in their class's generic
 * parameters, and provides the fragment base that uses it. inflateBinding finds that binding class
 * by reflection and calls its static inflate(LayoutInflater, ViewGroup, boolean). BaseFragment
 * does this in onCreateView, then runs initView and initEvent once the view exists, and initData
 * unless it is a BaseLazyFragment. mBinding exists only between onCreateView and onDestroyView,
 * mContext only between attach and detach.
 */
package com.example.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.example.common.app.LoadingDialog
import com.example.common.base.bridge.BaseImpl
import com.example.common.base.bridge.BaseView
import com.example.common.base.bridge.BaseViewModel
import com.example.common.base.bridge.create
import com.example.common.base.page.navigation
import com.example.common.event.Event
import com.example.common.event.EventBus
import com.example.common.utils.DataBooleanCacheUtil
import com.example.framework.utils.builder.TimerBuilder
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe

/**
 * 按类的泛型参数中的 ViewBinding 类加载布局（调用它的 inflate 方法），找不到时为 null
 */
internal fun inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): ViewBinding? {
    // The search starts at the runtime class, so only subclasses that fix the type argument are
    // found, such as class HomeFragment : BaseFragment<HomeBinding>(). A bare BaseFragment<X>
    // instance carries no type argument and yields null.
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        // For HomeFragment the generic superclass is BaseFragment<HomeBinding>, so HomeBinding is
        // chosen; arguments that aren't classes, such as type variables, are skipped.
        val bindingClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as? Class<*>
        // The search ends at the first class that names a binding class, even when its inflate
        // then fails.
        if (bindingClass != null) {
            // A missing inflate method or an exception thrown while inflating gives null instead
            // of propagating.
            return runCatching {
                // attachToRoot is false so the caller decides where the root goes; a fragment's
                // container attaches the view itself.
                bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, false) as? ViewBinding
            }.getOrNull()
        }
        type = type.superclass
    }
    return null
}

/**
 * Fragment 的基类：布局由泛型参数的 ViewBinding 创建，视图创建后依次执行 initView、initEvent、initData
 */
abstract class BaseFragment<VDB : ViewBinding> : Fragment(), BaseImpl, BaseView {

    /** 视图销毁后为 null */
    var mBinding: VDB? = null
        protected set

    /** 脱离 Activity 后为 null */
    protected var mContext: Context? = null

    /**
     * requireActivity throws while the fragment isn't attached, so use this only between onAttach
     * and onDetach.
     */
    val mActivity: FragmentActivity
        get() = requireActivity()

    /**
     * Built on the first showDialog or setLoadingCanCancel, from whichever activity hosts the
     * fragment at that time.
     */
    private val loadingDialogDelegate = lazy { LoadingDialog.Builder(mActivity) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before onCreateView, so an Event.onEvent override may run while
        // mBinding is still null.
        if (isEventBusEnabled()) EventBus.instance.register(this, lifecycle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = inflateBinding(this, inflater, container) as? VDB
        // Returning null when no binding was found leaves the fragment without a view, and
        // onViewCreated is then not called.
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initEvent()
        // BaseLazyFragment loads its data once it is first shown.
        if (this !is BaseLazyFragment<*>) initData()
    }

    override fun onDestroyView() {
        // The loading dialog is dismissed along with the view it covers.
        hideDialog()
        super.onDestroyView()
        (mBinding as? ViewDataBinding)?.unbind()
        // Dropping the reference after unbinding keeps the destroyed view tree from being held
        // while the fragment itself lives on.
        mBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /** 是否接收 [Event]，接收时在 onEvent 中处理 */
    protected open fun isEventBusEnabled(): Boolean = false

    @Subscribe
    fun onReceive(event: Event) {
        event.onEvent()
    }

    protected open fun Event.onEvent() {}

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initEvent() {}

    override fun initData() {}

    /**
     * The view model follows the host activity's lifecycle rather than the fragment's, so it can
     * outlive this fragment's view.
     */
    override fun <VM : BaseViewModel> create(vm: VM): VM =
        vm.javaClass.create(mActivity.lifecycle, this).apply { initialize(mActivity, this@BaseFragment) }

    override fun initImmersionBar(titleDark: Boolean, naviTrans: Boolean, navigationBarColor: Int) {
        // Unlike BaseActivity, this builds a new ImmersionBar on each call, with no reset.
        ImmersionBar.with(this)
            .statusBarDarkFont(titleDark, 0.2f)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(naviTrans, 0.2f)
            .init()
    }

    override fun showDialog(flag: Boolean, second: Long, block: () -> Unit) {
        // A fragment that isn't attached has no activity to show the dialog on, so the call is
        // ignored and block never runs.
        if (!isAdded) return
        loadingDialogDelegate.value.setCancelable(flag).show()
        if (second > 0L) {
            TimerBuilder.schedule({
                hideDialog()
                block()
            }, second)
        }
    }

    override fun hideDialog() {
        if (loadingDialogDelegate.isInitialized()) loadingDialogDelegate.value.dismiss()
    }

    /** 加载框可被用户取消 */
    fun setLoadingCanCancel() {
        // showDialog sets cancelability from its flag on every call, so this setting lasts only
        // until the next showDialog.
        loadingDialogDelegate.value.setCancelable(true)
    }

    /**
     * 引导：每个页面的第 index 个引导只展示一次，由 block 展示
     */
    fun showGuide(block: () -> Unit, index: Int) {
        // The key combines the class name and the index, as in guide_com.example.HomeFragment_0,
        // so each fragment class counts its guides separately.
        val shown = DataBooleanCacheUtil("guide_${javaClass.name}_$index")
        if (shown.get()) return
        // The flag is stored before block runs, so a guide whose block throws still counts as
        // shown.
        shown.set(true)
        block()
    }

    override fun navigation(path: String, vararg params: Pair<String, Any?>): Activity {
        // Calls the navigation extension on the host activity without a result launcher, and
        // returns that activity.
        mActivity.navigation(path, params)
        return mActivity
    }

    override fun findActivity(): Activity = mActivity
}
