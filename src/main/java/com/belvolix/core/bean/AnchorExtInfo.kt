/*
 * Carries an anchor's live and access-control flags and a name across a Parcel; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.belvolix.core.bean

import android.os.Parcel
import android.os.Parcelable

//主播扩展字段
data class AnchorExtInfo(
    var live_status: Boolean = false,// 是否在直播
    var guild_status: Boolean = false,//是否有直播间门禁
    var guild_name: String? = ""//门禁名称
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnchorExtInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorExtInfo {
            // Reads the values in the order writeToParcel wrote them, two ints and then the
            // string, so any new field has to be added to both methods.
            return AnchorExtInfo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnchorExtInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(live_status) 1 else 0)
        parcel.writeInt(if(guild_status) 1 else 0)
        parcel.writeString(guild_name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
