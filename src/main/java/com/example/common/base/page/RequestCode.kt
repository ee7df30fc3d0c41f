/*
 * Shared request code numbers that pages use when returning results.
 */
package com.example.common.base.page

/**
 * 目标页面返回值
 */
object RequestCode {
    /**
     * 结束当前页面
     */
    const val REQUEST_FINISH = 10000

    const val REQUEST_PHOTO = 10001
    const val REQUEST_RESET = 10002
}
