/*
 * Shows room red packets as pages with one status text. It reads "已拆开" once drawn, a countdown
 * such as "5s" while iTime is positive, and "抢红包" otherwise. The payload overload lets callers
 * refresh only that text by notifying with ITEM_0_PAYLOAD, instead of a full rebind.
 */
package com.belvolix.live.ui.redpack.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.belvolix.live.R
import com.belvolix.live.ui.widget.DiffRoomRedCallback
import com.belvolix.net.bean.socket.ProtoRedInfoRequest

class RoomRedPackAdapter : BaseDifferAdapter<ProtoRedInfoRequest.Arr, QuickViewHolder>(DiffRoomRedCallback()) {
    /**
     * Payload marker that the partial bind matches to refresh the status text.
     */
    val ITEM_0_PAYLOAD = 8651213

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ProtoRedInfoRequest.Arr?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        item?.run {
            for (payload in payloads) {
                // Every payload must be an Int because of the unchecked cast; Int values other
                // than ITEM_0_PAYLOAD are ignored.
                when (payload as Int) {
                    ITEM_0_PAYLOAD -> if (isHaveDraw==1){
                        holder.setText(R.id.tv_leave_time, "已拆开")
                    }else{
                        // For example, iTime 5 shows "5s", while 0 or a negative value shows
                        // "抢红包".
                        if (iTime>0){
                            holder.setText(R.id.tv_leave_time, "${iTime}s")
                        }else{
                            holder.setText(R.id.tv_leave_time, "抢红包")
                        }
                    }
                }
            }
        }
    }

    /**
     * A full bind uses the same status rules as the payload refresh.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProtoRedInfoRequest.Arr?) {
        item?.run {
            if (isHaveDraw==1){
                holder.setText(R.id.tv_leave_time, "已拆开")
            }else{
                if (iTime>0){
                    holder.setText(R.id.tv_leave_time, "${iTime}s")
                }else{
                    holder.setText(R.id.tv_leave_time, "抢红包")
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_room_redpacket_page,parent)
    }
}
