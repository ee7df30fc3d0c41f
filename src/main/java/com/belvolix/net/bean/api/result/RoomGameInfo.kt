/*
 * Describes a game tied to a room and copies it by hand across an Android Parcel. writeToParcel
 * and createFromParcel must handle all nine values in the same order and with the same types.
 * common_json is sent after a presence flag, and third_game_id is the only string read back as
 * nullable.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @property is_h5 是否是h5
 */
data class RoomGameInfo(
    var name: String = "",
    var icon: String = "",
    var is_h5: Int = 0,
    var id: Int = 0,
    var h5_url: String = "",
    var common_json: CommonJson? = CommonJson(),
    var platform: String = "",
    var vertical_or_horizontal: Int = 2,
    var third_game_id: String? = "", //joyplay 游戏id 
) :
    Parcelable {

    companion object {
        val platform_joyplay = "joyplay"
        val platform_fuyun = "fuyun"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomGameInfo> {
            override fun createFromParcel(parcel: Parcel): RoomGameInfo {
                // Reads back in write order. A 0 flag gives a null common_json; otherwise
                // CommonJson's creator reads its fields from the same parcel.
                return RoomGameInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<CommonJson>().createFromParcel(
                        parcel
                    ),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RoomGameInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeInt(is_h5)
        dest.writeInt(id)
        dest.writeString(h5_url)
        // A 1 or 0 flag comes before common_json so a null value survives the round trip. The
        // reader checks this flag before parsing CommonJson.
        common_json?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(platform)
        dest.writeInt(vertical_or_horizontal)
        // This string may be null; the reader skips !! for it, so null survives the round trip.
        dest.writeString(third_game_id)
    }


}
