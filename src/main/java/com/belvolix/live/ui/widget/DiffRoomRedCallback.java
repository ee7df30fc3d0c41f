/*
 * DiffUtil callback for ProtoRedInfoRequest.Arr items. Two items count as the same entry when
 * their red pack ids are equal. An entry is redrawn when its time or its draw flag differs.
 */
package com.belvolix.live.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.belvolix.net.bean.socket.ProtoRedInfoRequest;

public class DiffRoomRedCallback extends DiffUtil.ItemCallback<ProtoRedInfoRequest.Arr> {

    @Override
    public boolean areItemsTheSame(@NonNull ProtoRedInfoRequest.Arr oldItem, @NonNull ProtoRedInfoRequest.Arr newItem) {
        return oldItem.getRedPackId() == newItem.getRedPackId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ProtoRedInfoRequest.Arr oldItem, @NonNull ProtoRedInfoRequest.Arr newItem) {
        return oldItem.getITime() == newItem.getITime() && oldItem.getIsHaveDraw() == newItem.getIsHaveDraw();
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ProtoRedInfoRequest.Arr oldItem, @NonNull ProtoRedInfoRequest.Arr newItem) {
        // A null payload makes the adapter rebind the whole row rather than apply a partial
        // update.
        return null;
    }
}
