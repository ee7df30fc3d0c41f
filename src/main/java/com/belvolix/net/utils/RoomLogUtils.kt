/*
 * Collects log lines in memory, each prefixed with a timestamp, and also sends every message to
 * LogUtils. A message equal to the previous one appends a "+" instead of a new line. upload
 * returns the collected text and then resets all state through clear.
 */
package com.belvolix.net.utils

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.utils.CommonUtil

object RoomLogUtils {

    fun log(msg:String){
        LogUtils.d("房间服务相关", msg)
        if (logSb == null) {
            logSb = StringBuilder()
        }
        if(lastMsg == msg){
            logSb?.append("+")//连续的打印  1 2 3 4 ... 30 30+++....+++31 32
            return
        }
        lastMsg = msg
        // Entries are separated by newlines, with none before the first entry.
        if(logSb!!.isNotEmpty()){
            logSb?.append("\n")
        }
        try {
            logSb?.append(CommonUtil.getCurrentStampToDate()+":  ")
            logSb?.append(msg.trim())

        }catch (e: Exception){
            //第一行是时间戳
            logSb?.append(System.currentTimeMillis().toString() +":Exception:"+e.message + "---detail"+e+"  ")
        }
    }

    private var logSb: StringBuilder? = null

    private var lastMsg = ""

    /**
     * This code only ever sets it to 0 or 1: setNotify sets 1 and clear resets it to 0.
     */
    var needNotify:Int = 0

    fun clear(){
        logSb?.clear()
        logSb = null
        lastMsg = ""
        needNotify = 0
    }

    fun upload():String{
        var result = logSb?.toString()?:""
        if(result.startsWith("\n")){
            result = result.substring(1)
        }
        // Clearing after reading means each entry is returned by only one upload call.
        clear()
        return result
    }

    fun setNotify(){
        needNotify = 1
    }
}
