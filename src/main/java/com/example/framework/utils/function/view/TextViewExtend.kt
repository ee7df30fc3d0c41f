/*
 * Helpers for TextView and EditText that accept null. They read or clear text and show or hide the
 * soft keyboard through InputMethodManager.
 */
package com.example.framework.utils.function.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * 当前文字，view 为空时为 ""
 */
fun TextView?.text(): String = this?.text?.toString().orEmpty()

fun EditText?.clear() {
    this?.setText("")
}

/**
 * 获取焦点，光标移到末尾并弹出软键盘
 */
fun EditText?.doInput() {
    this ?: return
    requestFocus()
    // Puts the cursor after the last character, for example index 3 for "abc", before the keyboard
    // is requested.
    setSelection(text.length)
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View?.hideKeyboard() {
    this ?: return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}
