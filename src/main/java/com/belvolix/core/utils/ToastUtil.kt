/*
 * Shows a message as a short toast through utilcode's ToastUtils.
 */
package com.belvolix.core.utils

import com.blankj.utilcode.util.ToastUtils

object ToastUtil {
    fun shortMessage(message: String?) {
        ToastUtils.showShort(message)
    }
}
