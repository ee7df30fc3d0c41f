package com.belvolix.net

import com.belvolix.net.api.AccountApi

/**
 * The account endpoints against the current backend line.
 */
object ApiClient {
    val api: AccountApi get() = RetrofitHelper.accountApi
}
