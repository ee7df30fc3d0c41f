/*
 * Time helpers that build an offset-adjusted Unix seconds stamp and format either the current time
 * or a given millisecond value as text in the default time zone.
 */
package com.belvolix.core.utils

import com.belvolix.core.AppConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @file CommonUtil
 * @brief 公共工具类
 */
object CommonUtil {

    fun getTimeStamp(): String {
        // Seconds since the epoch minus AppConfig.timeStampOffset; with an offset of 5 and a clock
        // at 1000000 s, this returns "999995".
        val timeStamp = System.currentTimeMillis() / 1000 - AppConfig.timeStampOffset
        return timeStamp.toString()
    }

    fun getCurrentStampToDate2(): String {
        return SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date(System.currentTimeMillis()))
    }

    fun getCurrentStampToDate3(): String {
        return SimpleDateFormat("yyyy-MM-dd_HHmmss").format(Date(System.currentTimeMillis()))
    }

    fun getCurrentStampToDate(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())) + "\t"
    }

    private val formatDateSystem = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    /**
     * The pattern omits the year, so 5 March at 14:07 becomes "03-05 14:07".
     */
    fun parseDateTimeSystemMsg(timeInMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        val date = cal.time
        return formatDateSystem.format(date)
    }
}
