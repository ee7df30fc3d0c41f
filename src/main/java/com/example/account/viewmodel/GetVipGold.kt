/*
 * Suspends on the account API's VIP gold call with no parameters and returns its response.
 */
package com.example.account.viewmodel

import com.belvolix.core.bean.VipReceiveGoldBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse

internal suspend fun getVipGold(): ApiResponse<VipReceiveGoldBean> {
    return RetrofitHelper.accountApi.getVipReceiveGold()
}
