/*
 * Binds red packet entries into list rows, with list updates diffed by DiffRoomRedCallback. Each
 * row shows either an official sender (system icon, tag and localized name) or the sending user's
 * avatar and name. An opened or unopened icon and label follow isHaveDraw.
 */
package com.belvolix.live.ui.redpack.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead100
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLuckyMoneyDetailBinding
import com.belvolix.live.ui.widget.DiffRoomRedCallback
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.example.glide.ImageLoader

class RedPackListAdapter :
    BaseDifferAdapter<ProtoRedInfoRequest.Arr, RedPackListAdapter.VH>(DiffRoomRedCallback()) {

    /**
     * Inflates its own row binding from the parent unless one is passed in.
     */
    class VH(
        parent: ViewGroup,
        val bind: ItemLuckyMoneyDetailBinding = ItemLuckyMoneyDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bind.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: ProtoRedInfoRequest.Arr?) {
        /**
         * A null item leaves the row as it was.
         */
        if (item != null) {
            val bind = holder.bind
            // Only official == 1 selects the system look; any other value shows the user's avatar
            // and name.
            if (item.official==1){
                bind.ivAvatar.setImageResource(R.mipmap.ic_system_notify)
                bind.imgOffcialTag.visibility=View.VISIBLE
                bind.tvName.text=ThemeManager.getLocalString(R.string.txt_duku_official_red_name)
            }else{
                ImageLoader.displayFace(bind.ivAvatar, getHead100(item.userImg))
                bind.imgOffcialTag.visibility=View.GONE
                bind.tvName.text=item.userName
            }
            // isHaveDraw == 1 gives the opened icon and label; any other value gives the unopened
            // ones.
            val resId = if (item.isHaveDraw == 1) R.mipmap.ic_lucky_money_open
            else R.mipmap.ic_lucky_money

            if (item.isHaveDraw==1){
                bind.tvOp.text=context.getString(R.string.red_packe_opened)
            }else{
                bind.tvOp.text=context.getString(R.string.open_red_packet)
            }

            bind.ivStatus.setImageResource(resId)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
