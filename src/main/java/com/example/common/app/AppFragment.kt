/*
 * Base fragment that inflates a ViewBinding supplied by the subclass, tracks whether its first
 * load has happened, and lets subclasses react to a first load, a fragment resume or an activity
 * resume through overridable hooks. The lifecycle path runs onCreateView (reset the load flag,
 * inflate, initObserver), then onViewCreated (initUIState, first-load callback, window-insets
 * listener), then onResume, which reports later resumes. onAttach and onDetach own the typed
 * activity reference. The loading-dialog, navigation, context and finish helpers delegate to it,
 * so they do nothing or return null outside that window. Key events go first to resumed child
 * fragments of this type, then to onKeyDown or onKeyUp.
 */
package com.example.common.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.example.common.interfaces.IBundle
import com.example.common.interfaces.IClick
import com.example.common.interfaces.IHandler
import com.example.common.interfaces.IKeyboard

/**
 * A is the host activity type that onAttach casts the activity to; B is the binding type produced
 * by getBindingInflater.
 */
abstract class AppFragment<A : AppActivity<*>, B : ViewBinding> : Fragment(), IHandler, IClick, IBundle, IKeyboard {

    /** Activity 对象 */
    private var activity: A? = null
    /** ViewBinding */
    lateinit var mBind: B
        protected set

    /** 当前是否已经触发懒加载 */
    private var loading: Boolean = false

    /** 当前 Fragment 标记 */
    var TAG :String = this.javaClass.name

    override fun getBundle(): Bundle? {
        return arguments
    }

    /**
     * The binding root, or null before onCreateView has bound it, as Fragment.getView answers (Glide asks every
     * fragment of the activity for its view).
     */
    override fun getView(): View? {
        return if (this::mBind.isInitialized) super.getView() else null
    }

    protected var imeVisible: Boolean = false  // 适配虚拟键盘是否可见
    protected var imeHeight: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        activity = requireActivity() as A
    }

    open fun isShowDialog(): Boolean {
        // The loading-dialog helpers delegate to the attached activity; when detached,
        // isShowDialog answers false and the other two do nothing.
        return getAttachActivity()?.isShowLoad() ?: false
    }

    open fun showDialog() {
        getAttachActivity()?.showLoad()
    }

    open fun hideDialog() {
        getAttachActivity()?.hideLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.d("liveAudience测试","AppFragment = onCreateView======"+TAG)
        // Cleared so that a view created again for the same instance reports
        // onFragmentResume(true) once more in onViewCreated.
        loading = false
        mBind = getBindingInflater().invoke(inflater, container, false)
        // initObserver runs with mBind already bound and before onViewCreated calls initUIState.
        initObserver()
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.d("liveAudience测试","AppFragment = onViewCreated======"+TAG)
        super.onViewCreated(view, savedInstanceState)
        // Exceptions from initUIState are only logged, so the load callback and the insets
        // listener below are still set up.
        try {
            initUIState()
        }catch (e:Exception){
            LogUtils.d("liveAudience测试","app  Fragment="+e+"===="+TAG)
        }
        // onCreateView has just cleared loading, so a freshly created view reports
        // onFragmentResume(true) here. It also sets the flag that makes the following onResume
        // take its else branch.
        if (!loading) {
            loading = true
            onFragmentResume(true)
        } else {
            // Activity 处于 STARTED 状态时视为 Activity 恢复，否则视为 Fragment 恢复
            if (activity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
        // 调整 Root View 的大小，以免虚拟键盘遮挡输入框
        ViewCompat.setOnApplyWindowInsetsListener(mBind.root) { v, insets ->
            imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The system-bar insets supply the left, top and right padding and, when the
            // navigation bar is fixed, the bottom padding.
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            notifyKeyboardState(imeVisible)
            imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Padding changes only when a subclass opts in through isFixStatusBar. Example with
            // the default notHandlerKeyboard: an IME bottom of 900 px and a system-bar bottom of
            // 48 px give a bottom padding of 900 while the keyboard shows, and 48 when it hides (0
            // if isFixNavigationBar is false).
            if (isFixStatusBar()){
                if (notHandlerKeyboard()){
                    if(imeVisible){
                        v.setPadding(inset.left, inset.top, inset.right, imeHeight)
                    }else{
                        v.setPadding(inset.left, inset.top, inset.right, if(isFixNavigationBar()) inset.bottom else 0)
                    }
                }else handlerKeyboard(imeVisible, imeHeight, insets, v)
            }
            // The insets are returned unchanged rather than consumed.
            insets
        }
    }
    /** 设置视图区域是否被沉浸式状态栏所遮挡 */
    open fun isFixStatusBar(): Boolean {
        return false
    }
    /** 设置视图区域是否被底部导航栏所遮挡 */
    open fun isFixNavigationBar(): Boolean {
        return true
    }
    /** 是否不需要处理软键盘间距 */
    open fun notHandlerKeyboard(): Boolean {
        return true
    }
    override fun onResume() {
        super.onResume()
        // On this first-load branch the early return skips the clearing of isOnBack below.
        if (!loading) {
            loading = true
            onFragmentResume(true)
            return
        } else {
            // Activity 处于 STARTED 状态时视为 Activity 恢复，否则视为 Fragment 恢复
            if (activity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
        // Clears the flag that onStop set, on every non-first resume.
        isOnBack = false
    }

    /** 初始化界面状态 */
    open fun initUIState(){
        LogUtils.d("liveAudience测试","appfragment initState========")
    }
    /** 初始化监听事件 */
    open fun initObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        loading = false
        removeCallbacks()
    }

    override fun onDetach() {
        super.onDetach()
        // From here the dialog, navigation, getContext and finish helpers see no activity and
        // return null or false, or do nothing.
        activity = null
    }

    /** 查找布局中的控件 */
    override fun <V : View?> findViewById(id: Int): V {
        // Reads mBind, so a call before onCreateView throws UninitializedPropertyAccessException.
        return mBind.root.findViewById(id)
    }

    /** 获取布局绑定类 */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B
    /** 是否已经加载过 */
    open fun isLoading(): Boolean {
        return loading
    }

    /** 获取 Activity */
    open fun getAttachActivity(): A? {
        return activity
    }
    /** 获取 Application */
    open fun getApplication(): Application? {
        return activity?.application
    }

    open fun startActivity(clazz: Class<out Activity>) {
        // getContext here is the attached activity, as overridden below.
        startActivity(Intent(getContext(), clazz))
    }

    open fun startActivityForResult(clazz: Class<out Activity>, callback: AppActivity.OnActivityCallback?) {
        // All three result-launch overloads forward to the attached activity and are dropped when
        // it is detached.
        activity?.startActivityForResult(clazz, callback)
    }
    open fun startActivityForResult(intent: Intent, callback: AppActivity.OnActivityCallback?) {
        activity?.startActivityForResult(intent, null, callback)
    }
    open fun startActivityForResult(
        intent: Intent,
        options: Bundle?,
        callback: AppActivity.OnActivityCallback?
    ) {
        activity?.startActivityForResult(intent, options, callback)
    }
    open fun finish() {
        val activity = this.activity
        // Returns early when detached or when the activity is already finishing or destroyed, so
        // repeated calls finish it only once.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.finish()
    }
    /** Fragment 是否中途切换其他页面，或者被压入栈中 */
    var isOnBack: Boolean = false


    override fun onStop() {
        super.onStop()
        // Set on every stop and cleared by non-first resumes, so a subclass can tell that the
        // fragment was stopped in between.
        isOnBack = true
    }
    /**
     * Fragment 恢复时回调，first 表示是否首次加载
     */
    open fun onFragmentResume(first: Boolean) {
    }

    /** Activity 恢复时回调 */
    open fun onActivityResume() {
    }
    open fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 优先交给子 Fragment 的按键事件进行处理
        for (index in childFragmentManager.fragments) {
            // Children are asked first, recursively through their own dispatchKeyEvent, but only
            // when they are this base type and RESUMED; the first child that returns true ends
            // dispatch.
            if (index is AppFragment<*, *> && index.lifecycle.currentState
                == Lifecycle.State.RESUMED && index.dispatchKeyEvent(event)) {
                return true
            }
        }

        // A null event, or an action other than DOWN or UP, falls through to false.
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> return onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> return onKeyUp(event.keyCode, event)
            else -> {}
        }

        return false
    }
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
    override fun getContext(): Context? {
        // Answers with the stored activity, so it is null before onAttach and after onDetach.
        return activity
    }
    /**
     * Called by the insets listener in place of the default padding only when isFixStatusBar is
     * true and notHandlerKeyboard returns false.
     */
    open fun handlerKeyboard(imeVisible: Boolean, imeHeight: Int,
                             insets: WindowInsetsCompat, v:View) {
    }

    /**
     * Called on every insets dispatch with the current IME visibility, before imeHeight is updated
     * and before any padding is applied.
     */
    open fun notifyKeyboardState(isShow: Boolean) {

    }
}
