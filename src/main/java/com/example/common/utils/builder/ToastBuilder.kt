/*
 * Shows short toasts through ToastUtil, either from a string resource resolved in the app's
 * language or from a plain string.
 */
package com.example.common.utils.builder

import androidx.annotation.StringRes
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.ToastUtil

/**
 * 短提示，文字按 App 当前语言取
 */
fun shortToast(@StringRes res: Int) = shortToast(ThemeManager.getLocalString(res))

/**
 * 短提示，空文字不提示
 */
fun shortToast(message: String?) {
    if (message.isNullOrEmpty()) return
    ToastUtil.shortMessage(message)
}
