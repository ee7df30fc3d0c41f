/*
 * Tracks the page number and item counts for refreshable lists. onRefresh resets to page 1, and
 * onLoad advances only while currentCount is below totalCount.
 */
package com.example.common.base.page

/**
 * 分页资源
 */
class Paging {
    // 是否刷新
    var hasRefresh = false
    // 当前数量
    var currentCount: Int = 0
    // 总数
    var totalCount: Int = 0
    // 当前页
    var page: Int = 1

    /**
     * 刷新
     */
    fun onRefresh(listener: () -> Unit = {}) {
        hasRefresh = true
        page = 1
        currentCount = 0
        totalCount = 0
        listener()
    }

    /**
     * 加载更多
     */
    fun onLoad(listener: (Boolean) -> Unit = {}) {
        if (hasNextPage()) {
            hasRefresh = false
            ++page
            listener(false)
        } else {
            listener(true)
        }
    }

    /**
     * For example, 20 loaded of 45 is true; after a refresh both counts are 0, so it is false
     * until totalCount is set.
     */
    fun hasNextPage() = currentCount < totalCount
}
