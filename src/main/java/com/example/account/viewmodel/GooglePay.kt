/*
 * Reports a Google Play purchase, given its product id and purchase token, to the account API and
 * returns its empty-bodied response.
 */
package com.example.account.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

internal suspend fun googlePay(
    productId: String,
    purchaseToken: String
): ApiResponse<EmptyBean> {
    return RetrofitHelper.accountApi.googlePay(
        HashMap<String, String>().apply {
            put("user_id", AccountHelper.getUserId())
            // The user id and the app's package name are added here, so callers pass only the
            // product and the token.
            put("package_name", AppUtils.getAppPackageName())
            put("product_id", productId)
            put("purchase_token", purchaseToken)
        }
    )
}
