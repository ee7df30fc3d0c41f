/*
 * Every field has a default, so it can be built with no arguments; only is_large is immutable.
 */
package com.belvolix.net.bean.api.result

data class TargetCoinMerchantData(
    val is_large:Int = 0,
    var price_img_url:String? = "",
    var coin_merchant_role_img:String? = "",
    var good_number_id:String = "",
    var good_number_img_dong:String = "",
    var good_number_color:String = "",
    var vip_nickname_color:String? = null,
    //是否显示 0 不显示 1显示
    var is_mysterious:Int = 0,
)
