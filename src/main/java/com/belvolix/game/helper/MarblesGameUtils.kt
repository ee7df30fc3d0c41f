/*
 * Turns bet amounts and counts into short display strings, using K, M or B suffixes or a 9999+
 * cap, and leaves number rendering to CommonUtils.
 */
package com.belvolix.game.helper

import com.example.common.utils.CommonUtils

/**
 * 钱数的格式化
 */
object MarblesGameUtils {
    // 十万
    var w10 = 100000
    var w1000 = 10_000_000
    var e100 = 1_410_065_408

    /**
     * Amounts below w10 print raw. For example, 250000 becomes formatNumber(250.0)+"K" and
     * 20000000 becomes formatNumber(20.0)+"M". From e100 up, the amount is divided by a billion
     * and formatNumber2 renders it.
     */
    fun formatBetMoney(money: Long):String {
        return if (money < w10){
            money.toString()
        }else if (money < w1000 && money >= w10){
            "${
                CommonUtils.formatNumber(money/ 1000.toDouble())
            }" + "K"
        }else if (money < e100 && money >= w1000){
            "${
                CommonUtils.formatNumber(money/ (1000*1000).toDouble())
            }" + "M"
        }else if (money >= e100){
            "${
                CommonUtils.formatNumber2(money/ (1_000_000*1000).toDouble())
            }" + "B"
        }else {
            money.toString()
        }
    }

    fun formatBetMoney2(money: Long):String{
        return "${CommonUtils.formatMoney(money.toString())}"
    }

    /**
     * Any value above 9999, such as 10000.0, shows "9999+"; 9999 itself is still formatted.
     */
    fun formatNum(num:Double):String{
        return if (num > 9999){
            "9999+"
        }else{
            CommonUtils.formatNumber(num)
        }
    }

}
