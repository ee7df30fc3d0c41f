/*
 * Collects per-message timing logs keyed by an integer id and prints the slow ones through
 * LogUtils. The first log call for an id stores its start time, user id and a text buffer, and
 * later calls for the same id and user add the elapsed time to that buffer. clear closes an id,
 * printing its text only if more than 500 ms have passed, and trims the map once it holds over 30
 * entries. The map is a ConcurrentHashMap shared by every caller of this object.
 */
package com.belvolix.net.utils

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息耗时统计
 */
object TestLogUtils {
    var startTime: Long = 0
    /**
     * Value triple: time of the first log call in milliseconds, user id from that call, and the
     * accumulated text.
     */
    private var logMap =
        ConcurrentHashMap<Int, Triple<Long, String, StringBuilder>?>()

    private var logSb: StringBuilder? = null


    fun onstart() {
        startTime = System.currentTimeMillis()
    }


    /**
     * 日志记录
     * @param id 记录key
     * @param userId 用户id，与首次记录一致时才追加
     * @param msg 日志
     * @param serverTime 传输耗时 毫秒时间戳
     */
    fun log(id: Int, userId: String, msg: String, serverTime: Long = 0) {
        // Ids of zero or below are ignored entirely.
        if (id > 0) {
            var nowTime = System.currentTimeMillis()
            if (logMap.containsKey(id)) {
                logMap[id]?.apply {
                    val txt =
                        if (serverTime > 0) "传输耗时：${
                            ((nowTime - serverTime))
                        }" else ""
                    if (this.second == userId) {
                        // Example: started at 1000 and logged again at 1300, so "300" is appended.
                        // A call with a different user id appends nothing.
                        this.third?.append("\n__距离发送耗时：${((nowTime - this.first))}:${txt}当前时间:${nowTime}$msg")
                    }
                }
            } else {
                val trple =
                    Triple(
                        nowTime,
                        userId,
                        StringBuilder("开始发送消息：__${nowTime}___").append(msg)
                    )
                logMap[id] = trple
            }
        }
    }

    /**
     * The entry is removed whether or not it was printed. An id that is not in the map only
     * triggers the size check.
     */
    fun clear(id: Int) {
        if (logMap.containsKey(id)) {
            logMap[id]?.apply {
                val stamp = this.first
                val time = System.currentTimeMillis() - stamp
                if (time > 500)
                    LogUtils.d("消息大于500ms展示:\n__${logMap.size}${this.third}")
                logMap.remove(id)
            }
        }
        // Example: after a clear leaves 31 entries, 10 are dropped, leaving 21.
        if (logMap.size > 30)
            removeFirstEntries(logMap, 10)
    }

    fun releaseMsg() {
        logMap.clear()
    }

    /**
     * Drops the first n entries in the map's iteration order by copying the entries to a list,
     * cutting n from its front, then clearing the map and refilling it. Nothing happens when n is
     * zero or less, or when the map holds fewer than n entries.
     */
    fun removeFirstEntries(
        map: MutableMap<Int, Triple<Long, String, StringBuilder>?>,
        n: Int
    ) {
        if (n <= 0 || map.size < n) {
            return
        }

        val entries = ArrayList(map.entries)
        val iterator = entries.iterator()

        for (i in 0 until n) {
            iterator.next()
            iterator.remove()
        }

        map.clear()
        entries.forEach { map[it.key] = it.value }
    }

    /**
     * Catches any Exception thrown by the block and logs it together with its top stack frame
     * instead of rethrowing, so code that runs after the call still runs.
     */
    inline fun tryLog(callback: () -> Unit) {
        try {
            callback.invoke()
        } catch (e: Exception) {
            val stackTraceElement: StackTraceElement? =
                if (e.stackTrace.size > 0) e.stackTrace[0] else null
            LogUtils.e("TAG_Exception", "---\n${e}-----\n${stackTraceElement}")
        }
    }

    fun log(msg: String) {
    }

}
