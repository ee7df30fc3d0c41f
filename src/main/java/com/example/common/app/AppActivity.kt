/*
 * Base class for view-binding screens. onCreate locks portrait and calls initActivity, which
 * inflates the subclass's binding, sets it as content, wires keyboard dismissal and an insets
 * listener, and then runs initState and initObserver in that order. The class also lets resumed
 * AppFragments see key events first, maps random request codes to one-shot result callbacks, and
 * shows or hides a loading dialog after a 100 ms delay.
 */
package com.example.common.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.example.common.interfaces.IActivity
import com.example.common.interfaces.IBundle
import com.example.common.interfaces.IClick
import com.example.common.interfaces.IHandler
import com.example.common.interfaces.IKeyboard
import java.util.Random
import kotlin.math.pow

@Suppress("UNCHECKED_CAST")
abstract class AppActivity<B : ViewBinding> : CommonActivity(), IActivity, IClick, IHandler, IBundle, IKeyboard {

    // ----------------------- 绑定视图 -----------------------
    lateinit var mBind: B
        protected set

    /**
     * Both are refreshed from the ime insets on every insets dispatch to the root, and they stay 0
     * and false until the first dispatch.
     */
    protected var imeHeight: Int = 0
    protected var imeVisible: Boolean = false

    // ----------------------- 方法注册器 -----------------------
    private val activityCallbacks: SparseArray<OnActivityCallback> by lazy { SparseArray(1) }

    // ----------------------- dialog -----------------------
    private val dialog: LoadingDialog.Builder by lazy {
        LoadingDialog.Builder(this)
    }

    // ----------------------- 生命周期 -----------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initActivity()
    }

    open fun initActivity() {
        initLayout()
        initState()
        initObserver()
    }

    private fun initLayout() {
        enableEdgeToEdge()
        // The binding must exist before setContentView and before the listener attaches to its
        // root, so mBind can't be used before onCreate.
        mBind = getBindingInflater().invoke(layoutInflater)
        setContentView(mBind.root)
        initSoftKeyboard()
        ViewCompat.setOnApplyWindowInsetsListener(mBind.root) { v, insets ->
            imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Root padding takes the system bar left, top and right insets, and it takes the
            // bottom inset only when isFixNavigationBar is true. With left and right 0, top 80 and
            // bottom 48, that gives (0, 80, 0, 48) or (0, 80, 0, 0). Keyboard insets never go into
            // the padding.
            if (isFixStatusBar()) {
                val bottomInsets = if (isFixNavigationBar()) {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                } else 0
                v.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    bottomInsets
                )
            }
            // The hook gets system bar heights on every dispatch, whatever the fix flags say. The
            // insets are returned unconsumed, so children still receive them.
            getStatusAndNavugationHeight(systemInsets.top, systemInsets.bottom)
            insets
        }
    }

    open fun initSoftKeyboard() {
        // Making the content clickable lets taps on empty space reach the listener and close the
        // keyboard.
        getContentView()?.isClickable = true
        getContentView()?.setOnClickListener { hideKeyboard(currentFocus) }
    }

    open fun isFixStatusBar(): Boolean = true

    open fun isFixNavigationBar(): Boolean = true

    open fun getStatusAndNavugationHeight(top: Int, bottom: Int) { }

    abstract fun getBindingInflater(): (LayoutInflater) -> B

    open fun initState() { }

    open fun initObserver() { }

    /**
     * Only the status bar icons change: true asks for dark icons suited to a light background.
     */
    open fun setSystemBarLight(isLight: Boolean) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks()
    }

    override fun finish() {
        super.finish()
        hideKeyboard(currentFocus)
    }

    // ----------------------- UI事件的分发传递 -----------------------
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 先交给处于 RESUMED 状态的 AppFragment 处理
        for (fragment in supportFragmentManager.fragments) {
            // Only AppFragments in the RESUMED state are asked, in fragment manager order. The
            // first one that handles the event consumes it, and the activity's own handling is
            // skipped.
            if (fragment !is AppFragment<*, *>) continue
            if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) continue
            if (fragment.dispatchKeyEvent(event)) return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes getBundle return the extras of the newest launch.
        setIntent(intent)
    }

    // ----------------------- 传参函数 -----------------------
    override fun getBundle(): Bundle? = intent.extras

    open fun getContentView(): ViewGroup? = findViewById(android.R.id.content)

    // ----------------------- 跳转 -----------------------
    override fun getContext(): Context = this

    override fun startActivity(intent: Intent) {
        super<CommonActivity>.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        hideKeyboard(currentFocus)
        super<CommonActivity>.startActivityForResult(intent, requestCode, options)
    }

    open fun startActivityForResult(clazz: Class<out Activity>, callback: OnActivityCallback?) {
        startActivityForResult(Intent(this, clazz), null, callback)
    }

    open fun startActivityForResult(intent: Intent, callback: OnActivityCallback?) {
        startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(intent: Intent, options: Bundle?, callback: OnActivityCallback?) {
        // The request code is drawn from 0 to 65535, the 16-bit range FragmentActivity accepts for
        // request codes. A null callback is still stored, so that result falls through to super.
        val requestCode: Int = Random().nextInt(2.0.pow(16.0).toInt())
        activityCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode, options)
    }

    // ----------------------- 回调 -----------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A matching callback runs once and is then removed, and the return skips super. Codes
        // with no stored callback reach super.
        val callback: OnActivityCallback? = activityCallbacks[requestCode]
        callback?.let { activityCb ->
            activityCb.onActivityResult(resultCode, data)
            activityCallbacks.remove(requestCode)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    interface OnActivityCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    // ----------------------- dialog -----------------------
    fun showLoad() {
        // The finish state is checked again inside the delayed task because the activity may close
        // during the 100 ms wait. A dialog that is already showing isn't shown again.
        if (isFinishing || isDestroyed) return
        postDelayed(
            {
                if (isFinishing || isDestroyed) return@postDelayed
                if (dialog.isShowing) return@postDelayed
                dialog.show()
            }, 100)
    }

    fun hideLoad() {
        postDelayed(
            {
                if (isFinishing || isDestroyed) return@postDelayed
                dialog.dismiss()
            }, 100)
    }

    /**
     * Reading dialog here builds the lazy builder if it hasn't been created yet.
     */
    open fun isShowLoad(): Boolean = dialog !=null && dialog.isShowing

}
