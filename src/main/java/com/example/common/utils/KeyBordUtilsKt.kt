/*
 * Watches the window's root view for IME inset changes and reports the focused view together with
 * whether the keyboard is visible. unregisterKeyboardListener removes that listener, and
 * getSystemWindow picks which Window to pass in. A view holds only one insets listener, so
 * registering again replaces the earlier callback.
 */
@file:JvmName("KeyBordUtilsKt")

package com.example.common.utils

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils

private val KEYBOARD = WindowInsetsCompat.Type.ime()

private val NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars()

fun registerKeyboardListener(window: Window?, block: (View, Boolean) -> Unit) {
    window?.decorView?.rootView?.apply {
        // Installation is posted, so it runs later on the UI thread once the view can process its
        // message queue, not during this call.
        post {
            LogUtils.d("KeyboardUtils", "KeyboardListener==>register@${this.hashCode()}")
            ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, insets: WindowInsetsCompat ->
                window.currentFocus?.let {
                    // The block runs only while some view in the window has focus. It can receive
                    // the same state repeatedly, because every inset dispatch triggers it.
                    val keyboardShown: Boolean = insets.isVisible(KEYBOARD)
                    LogUtils.d("KeyboardUtils", "KeyboardListener==>keyboardShown:$keyboardShown")
                    block(it, keyboardShown)
                }
                // Passing the insets on keeps the view's default inset handling.
                ViewCompat.onApplyWindowInsets(view, insets)
            }
        }
    }
}

fun unregisterKeyboardListener(window: Window?) {
    window?.decorView?.rootView?.apply {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        LogUtils.d("KeyboardUtils", "KeyboardListener==>unregister@${this.hashCode()}")
    }
}

/**
 * For a fragment nested inside a DialogFragment, isEmbeddedFragment=true checks the parent, so the
 * dialog's own window is returned instead of the activity's. The result is null when the fragment
 * is detached.
 */
fun getSystemWindow(fragment: Fragment?, isEmbeddedFragment: Boolean = false): Window? {
    val realFragment = if (isEmbeddedFragment) fragment?.parentFragment else fragment
    return if (realFragment is DialogFragment) {
        realFragment.dialog?.window
    } else {
        realFragment?.activity?.window
    }
}
