/*
 * Holds the summary returned when a live stream ends and makes it Parcelable by hand.
 * writeToParcel writes the twelve constructor properties in order, and Creator.createFromParcel
 * reads them back in that same order to rebuild the object.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable

/**
 *desc   :  直播结束结果
 */
data class LiveCloseResult(
    var anchor_income: String = "",  //总收益
    var create_at: String = "",
    var eth_num: Int = 0,
    var follow: String = "",       //关注
    var follow_num: Int = 0,
    var hot_num: String = "",
    var online: String = "",
    var praise_num: Int = 0,
    var room_id: String = "",
    var rooms_log_id: String = "",
    var share: String = "",
    var uc_num: Int = 0

) : Parcelable {
    /**
     * Zero means no special objects such as file descriptors are flattened, since every field is a
     * String or Int.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values by position only, so any reorder here must be matched in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(anchor_income)
        dest.writeString(create_at)
        dest.writeInt(eth_num)
        dest.writeString(follow)
        dest.writeInt(follow_num)
        dest.writeString(hot_num)
        dest.writeString(online)
        dest.writeInt(praise_num)
        dest.writeString(room_id)
        dest.writeString(rooms_log_id)
        dest.writeString(share)
        dest.writeInt(uc_num)
    }

    class Creator : Parcelable.Creator<LiveCloseResult> {
        override fun createFromParcel(source: Parcel): LiveCloseResult {
            // The !! holds because writeToParcel only writes non-null String properties.
            return LiveCloseResult(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        /**
         * This gives an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LiveCloseResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCloseResult> = Creator()
    }
}
