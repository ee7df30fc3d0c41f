/*
 * Fills one row of a marbles game result table from a GameUserInfo, shading it by its layout
 * position and writing the player's formatted gold amounts, nickname and avatar into the bound
 * item views, which come from the base adapter's mBinding.
 */
package com.belvolix.adapter

import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.game.bean.GameUserInfo
import com.belvolix.game.helper.MarblesGameUtils
import com.belvolix.game_marbles.R
import com.belvolix.game_marbles.databinding.ItemMarblesResultWinnerInfoBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class MarblesResultAdapter :
    BaseQuickAdapter<GameUserInfo, ItemMarblesResultWinnerInfoBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: GameUserInfo?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        // A null item returns before any view is written, so this method leaves the row unchanged.
        if (item == null) return
        val position = holder.layoutPosition
        mBinding?.apply {
            // Alternate row backgrounds
            root.setBackgroundResource(
                if (position % 2 == 0) {
                    // Layout positions 0, 2 and 4 get this drawable, while 1 and 3 get table_5.
                    R.drawable.bg_marbles_result_table_4
                } else {
                    R.drawable.bg_marbles_result_table_5
                }
            )
            tvAllGold.text = MarblesGameUtils.formatBetMoney2(item.bet_gold)
            // tvJoinIndex shows hole_bet_gold, using the same formatter as the other two amounts.
            tvJoinIndex.text = MarblesGameUtils.formatBetMoney2(item.hole_bet_gold)
            tvReward.text = MarblesGameUtils.formatBetMoney2(item.win_gold)
            tvUserName.text = item.nickname
            ImageLoader.displayFace(imgHead, getHead60(item.head_img.getSafeStr()))
        }
    }
}
