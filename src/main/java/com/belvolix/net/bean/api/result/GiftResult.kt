/*
 * Pairs a gift category's name and id with its mutable GiftInfo list.
 */
package com.belvolix.net.bean.api.result

data class GiftResult(var category_name:String="",var category_id:Int=0,var list:MutableList<GiftInfo> = mutableListOf())
