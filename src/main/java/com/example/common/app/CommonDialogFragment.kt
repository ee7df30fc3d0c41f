/*
 * Base dialog fragment that inflates a ViewBinding supplied by the subclass and builds its Dialog
 * from a theme resource. The fluent setters only store window settings; they are typed by the self
 * type D so that chains keep the subclass type. Each time the fragment starts, onStart pushes
 * those settings onto the dialog and its window. View setup runs initObserver and then initState
 * once the binding exists. Dialogs whose gravity is exactly bottom also hide the navigation bar
 * whenever insets are applied.
 */
package com.example.common.app

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.example.common.R
import com.example.common.interfaces.IClick2

/** 不需要处理虚拟键盘的问题 */
abstract class CommonDialogFragment<B : ViewBinding, D : CommonDialogFragment<B, D>> constructor(
    private var themeId: Int = R.style.CommonDialogTheme
) : DialogFragment(), IClick2 {

    /** ViewBinding */
    protected lateinit var mBind: B
    /** Dialog */
    protected lateinit var mDialog: Dialog

    /** 主题样式 */
    fun setThemeStyle(themeId: Int): D {
        // Read only in onCreateDialog, so a change made after the dialog exists does not reach it.
        this.themeId = themeId
        // Unchecked cast to the self type; it holds when a subclass names itself as D, e.g. class
        // X : CommonDialogFragment<XBinding, X>().
        return this as D
    }

    /** 动画样式 */
    private var animStyle: Int = -1

    fun setAnimStyle(animStyle: Int): D {
        this.animStyle = animStyle
        return this as D
    }

    /** 宽度 */
    private var width: Int = 0

    fun setWidth(width: Int): D {
        this.width = width
        return this as D
    }

    /** 高度 */
    private var height: Int = 0

    fun setHeight(height: Int): D {
        this.height = height
        return this as D
    }

    /** 重力 */
    private var gravity: Int = 0

    fun setGravity(gravity: Int): D {
        this.gravity = gravity
        return this as D
    }

    /** X 轴偏移距离 */
    private var xOffset: Int = 0

    fun setXOffset(xOffset: Int): D {
        this.xOffset = xOffset
        return this as D
    }

    /** Y 轴偏移距离 */
    private var yOffset: Int = 0

    fun setYOffset(yOffset: Int): D {
        this.yOffset = yOffset
        return this as D
    }

    /** 是否可以取消 */
    private var cancelable: Boolean = true

    fun setCanCancel(cancelable: Boolean): D {
        this.cancelable = cancelable
        return this as D
    }

    /** 触摸外围是否可以取消 */
    private var canceledOnTouchOutside: Boolean = true

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): D {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this as D
    }

    /** 设置背景变暗 */
    private var backgroundDimEnabled: Boolean = true

    fun setBackgroundDimEnabled(backgroundDimEnabled: Boolean): D {
        this.backgroundDimEnabled = backgroundDimEnabled
        return this as D
    }

    /** 设置背景昏暗度 */
    private var backgroundDimAmount: Float = 0.5f

    fun setBackgroundDimAmount(backgroundDimAmount: Float): D {
        this.backgroundDimAmount = backgroundDimAmount
        return this as D
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // mBind is available from here on, before onViewCreated runs the init hooks.
        mBind = getBindingInflater().invoke(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserver runs before initState, and both see mBind already bound.
        initObserver()
        initState()
    }

     protected open fun initObserver() {

    }

     protected open fun initState() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the fragment is not attached; mDialog is assigned here and
        // nowhere else.
        mDialog = Dialog(requireActivity(), themeId)
        return mDialog
    }

    override fun onStart() {
        super.onStart()
        // 获取 Dialog 对象
        val dialog = dialog
        if (dialog != null) {
            // 设置是否可以取消及触摸外围是否可以取消
            dialog.setCancelable(cancelable)
            // canceledOnTouchOutside is applied only when cancelable, so with setCanCancel(false)
            // it is not set at all.
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            }
            // 设置宽高和重力
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // These fields overwrite the window's own attributes; a size of 0 keeps the
                // window's own size.
                if (width != 0) params.width = width
                if (height != 0) params.height = height
                // Gravity, offsets and animation are written every time, so their defaults (0, 0,
                // 0 and -1) replace the values the window had.
                params.gravity = gravity
                params.x = xOffset
                params.y = yOffset
                params.windowAnimations = animStyle
                // 设置背景变暗
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // The dim amount is set only when dimming is on; clearing the flag leaves the
                    // amount unused.
                    window.setDimAmount(backgroundDimAmount)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // 更新窗口属性
                window.attributes = params
                // This is exact equality, so Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL is a
                // different value and skips this block.
                if (gravity == Gravity.BOTTOM) {
                    // 底部弹窗隐藏导航栏
                    val controller = WindowCompat.getInsetsController(window, window.decorView)
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    // The navigation bars are hidden again on every insets dispatch, and the swipe
                    // behaviour lets them show transiently; default inset handling still runs
                    // afterwards.
                    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        ViewCompat.onApplyWindowInsets(v, insets)
                    }
                }
            }
        }
    }

    /**
     * Called from onCreateView with (inflater, container, false), so a generated binding's inflate
     * function reference such as XBinding::inflate fits.
     */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B
}
