package com.example.common.utils

import android.view.View
import android.widget.TextView
import com.belvolix.core.ThemeManager
import com.example.common.R
import java.text.SimpleDateFormat
import java.util.Calendar

object MessageUtils {
    /**
     * timeStamp is in seconds and 0 means unset. Formats are Today HH:mm, Yesterday HH:mm, this
     * year M/d HH:mm, and older yyyy/MM/dd HH:mm.
     */
    fun getChatTimeStr(timeStamp: Long): String {

        if (timeStamp == 0L) {
            return ""
        }

        val format: SimpleDateFormat
        var timeStr: String
        val now = Calendar.getInstance()
        now.timeInMillis = timeStamp * 1000
        val date = now.time
        val calendar = Calendar.getInstance()
        // calendar is now midnight at the start of today; each later check moves this boundary
        // further back.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // before() is strict, so a message at exactly midnight falls into the yesterday branch.
        if (calendar.before(now)) {
            format = SimpleDateFormat("HH:mm")
            timeStr = format.format(date)
        } else {
            calendar.add(Calendar.DATE, -1)
            if (calendar.before(now)) {
                format = SimpleDateFormat("HH:mm")
                timeStr = ThemeManager.getLocalString(R.string.time_yesterday) + " " + format.format(
                    date
                )
            } else {
                // Moves to January 1 of the current year, at midnight.
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar[Calendar.MONTH] = Calendar.JANUARY
                if (calendar.before(now)) {
                    format = SimpleDateFormat("M/d HH:mm")
                    timeStr = format.format(date)
                } else {
                    format = SimpleDateFormat("yyyy/MM/dd HH:mm")
                    timeStr = format.format(date)
                }
            }
        }
        return timeStr
    }


    fun setMsgUnread(tvUnreadNum: TextView, unRead: Int) {
        // INVISIBLE keeps the badge's layout space.
        if (unRead <= 0) {
            tvUnreadNum.visibility = View.INVISIBLE
        } else {
            tvUnreadNum.visibility = View.VISIBLE
            // Counts 1 to 99 appear as is; 100 and above show "99+".
            val unRedStr = if (unRead < 10) unRead.toString() else if (unRead <= 99) unRead.toString() else "99+"
            tvUnreadNum.text = unRedStr
        }
    }
}
