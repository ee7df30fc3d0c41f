/*
 * Formats the current time as yyyy-MM-dd HH:mm:ss in the device's default locale.
 */
package com.belvolix.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    fun getCurrentStampToDate(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
