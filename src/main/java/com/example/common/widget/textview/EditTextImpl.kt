package com.example.common.widget.textview

import androidx.annotation.StringRes
import com.example.common.utils.builder.shortToast

/**
 * Input checks for screens and view models that read edit texts.
 */
interface EditTextImpl {

    /**
     * False, with hint shown as a toast, when the text is null or empty.
     */
    fun String?.notEmpty(@StringRes hint: Int): Boolean {
        if (isNullOrEmpty()) {
            shortToast(hint)
            return false
        }
        return true
    }
}
