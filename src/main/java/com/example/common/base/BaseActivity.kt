/*
 * Base for screens whose content view comes from the ViewBinding built by getBindInflater's
 * function. onCreate inflates that binding, sets it as the content, optionally sets up the
 * immersive bars and subscribes to the event bus. It then calls initView, initEvent and initData
 * in that order, so subclasses find mBinding ready in each. The activity is also a main-thread
 * coroutine scope, hosts a lazily built loading dialog, and routes results of pages it opens
 * through mActivityResult to one listener.
 */
package com.example.common.base

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.example.common.app.LoadingDialog
import com.example.common.base.bridge.BaseImpl
import com.example.common.base.bridge.BaseView
import com.example.common.base.bridge.BaseViewModel
import com.example.common.base.bridge.create
import com.example.common.base.page.navigation
import com.example.common.event.Event
import com.example.common.event.EventBus
import com.example.common.utils.function.registerResult
import com.example.framework.utils.builder.TimerBuilder
import com.example.framework.utils.function.view.hideKeyboard
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe

/**
 * 页面的基类：由 getBindInflater 创建布局，依次执行 initView、initEvent、initData
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), BaseImpl, BaseView, CoroutineScope by MainScope() {

    /**
     * Assigned once in onCreate before any init method; reading it earlier throws, which is why
     * onDestroy checks isInitialized.
     */
    lateinit var mBinding: B
        protected set

    abstract fun getBindInflater(): (LayoutInflater) -> B

    /**
     * 在页面创建前注册，带 requestCode 跳转的页面的返回值交给 setOnActivityResultListener 设置的监听
     */
    protected val mActivityResult: ActivityResultLauncher<Intent> =
        registerResult(null) { onActivityResultListener?.invoke(it) }

    /**
     * Only one listener is kept: each setOnActivityResultListener call replaces the previous one,
     * and results that arrive while it is null are dropped.
     */
    private var onActivityResultListener: ((ActivityResult) -> Unit)? = null

    /**
     * Kept as a Lazy object rather than a by-delegate, so hideDialog can ask isInitialized and
     * avoid building a dialog only to dismiss it.
     */
    private val loadingDialogDelegate = lazy { LoadingDialog.Builder(this) }

    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    fun setOnActivityResultListener(onActivityResultListener: (ActivityResult) -> Unit) {
        this.onActivityResultListener = onActivityResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getBindInflater().invoke(layoutInflater)
        setContentView(mBinding.root)
        if (isImmersionBarEnabled()) initImmersionBar()
        if (isEventBusEnabled()) EventBus.instance.register(this, lifecycle)
        initView(savedInstanceState)
        initEvent()
        initData()
    }

    /** 是否在创建时设置沉浸式状态栏 */
    protected open fun isImmersionBarEnabled(): Boolean = false

    /** 是否接收 [Event]，接收时在 onEvent 中处理 */
    protected open fun isEventBusEnabled(): Boolean = false

    /**
     * Receives each Event posted to the bus once the activity is registered, and hands it to the
     * overridable Event.onEvent extension.
     */
    @Subscribe
    fun onReceive(event: Event) {
        event.onEvent()
    }

    protected open fun Event.onEvent() {}

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initEvent() {}

    override fun initData() {}

    /**
     * The view model is created against the activity's lifecycle and receives this activity for
     * both of its initialize arguments.
     */
    override fun <VM : BaseViewModel> create(vm: VM): VM =
        vm.javaClass.create(lifecycle, this).apply { initialize(this@BaseActivity, this@BaseActivity) }

    /**
     * 按下时是否收起软键盘，默认点在输入框以外时收起
     */
    open fun getIsHideKeyBoard(ev: MotionEvent?): Boolean {
        val focus = currentFocus as? EditText ?: return false
        ev ?: return false
        val rect = Rect()
        focus.getGlobalVisibleRect(rect)
        // Raw coordinates are screen-based, matching getGlobalVisibleRect. A touch at (500, 1200)
        // outside an input spanning x 0..1080 and y 300..420 returns true.
        return !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is checked, so a drag that starts inside the input and leaves it
        // keeps the keyboard open.
        if (ev.action == MotionEvent.ACTION_DOWN && getIsHideKeyBoard(ev)) {
            currentFocus.hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initImmersionBar(titleDark: Boolean, naviTrans: Boolean, navigationBarColor: Int) {
        // reset drops earlier settings, so each call starts from defaults before the three given
        // options are applied.
        immersionBar.reset()
            .statusBarDarkFont(titleDark, 0.2f)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(naviTrans, 0.2f)
            .init()
    }

    override fun showDialog(flag: Boolean, second: Long, block: () -> Unit) {
        // A finishing or destroyed activity can't show a window, so the call is ignored and block
        // never runs.
        if (isFinishing || isDestroyed) return
        loadingDialogDelegate.value.setCancelable(flag).show()
        // With second at 0 or below, the dialog stays until hideDialog is called; otherwise the
        // timer closes it and then runs block.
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

    override fun navigation(path: String, vararg params: Pair<String, Any?>): Activity {
        // Passing mActivityResult lets results from the opened page reach the listener set through
        // setOnActivityResultListener.
        navigation(path, params, mActivityResult)
        return this
    }

    override fun findActivity(): Activity = this

    override fun onDestroy() {
        hideDialog()
        // Cancels the coroutines launched in this activity's MainScope.
        cancel()
        super.onDestroy()
        // Runs only when onCreate got as far as assigning mBinding, and only for data bindings;
        // plain view bindings have nothing to release.
        if (::mBinding.isInitialized) (mBinding as? ViewDataBinding)?.unbind()
    }
}
