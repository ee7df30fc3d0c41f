/*
 * Requests the VIP gold receive data from the account API, sending no parameters.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.bean.VipReceiveGoldBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse

suspend fun getVipGoldRequest(): ApiResponse<VipReceiveGoldBean> {
    return RetrofitHelper.accountApi.getVipReceiveGold()
}
