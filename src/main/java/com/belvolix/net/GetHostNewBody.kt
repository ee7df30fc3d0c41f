/*
 * Points check_new_host_url at lastHostUrl and runs fetchData(-1) only when it is non-empty, then
 * runs fetchData(3), fetchData(4) and maxGetConfigTime; runCatching swallows any exception.
 */
package com.belvolix.net

import kotlin.jvm.internal.Ref

/**
 * 查询最新地址
 */
suspend fun AppViewModel.getHostNewBody(lastHostUrl: Ref.ObjectRef<String?>) {
    runCatching {
        val newHostUrl = lastHostUrl.element
        if (!newHostUrl.isNullOrEmpty()) {
            RetrofitHelper.check_new_host_url = newHostUrl
            fetchData(-1)
        }
        fetchData(3)
        fetchData(4)

        maxGetConfigTime()
    }
}
