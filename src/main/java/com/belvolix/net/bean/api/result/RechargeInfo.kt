/*
 * Bundles one MemberInfo with a read-only list of RechargeItem; defaults give an empty member and
 * list.
 */
package com.belvolix.net.bean.api.result

data class RechargeInfo(
    var member: MemberInfo = MemberInfo(),
    var recharge_list: List<RechargeItem> = arrayListOf()
)
