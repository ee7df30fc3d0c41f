/*
 * Holds one live room entry with its streamer, room and badge fields, and lets it move between
 * Android components as a Parcelable. The parcel constructor reads values back in the exact order
 * writeToParcel writes them. Adding, removing or moving a field means changing both of them and
 * the primary constructor's parameter order together. Identity rests on user_id alone: equals and
 * hashCode ignore every other field, so two entries for one user with different room data count as
 * equal in sets and maps.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable
import com.belvolix.core.utils.cdnUrl

data class LiveInfo(
    var user_id: String = "",

    var banned: String = "0",

    var room_id: String = "",

    var room_title: String = "",

    var tags: String = "",

    var income_level: Int = 0,

    var city: String = "",

    var room_status: String = "",

    var avatar: String = "",

    var room_cover: String? = "",

    var nickname: String = "",

    var sex: String = "",

    var level: Int = 0,

    var auth: String = "",

    var video_online: Int = 0,

    var follow_status: Int = 0,

    var viewer_nums: Int = 0,

    var is_pk:Int =0,

    var is_rocket_hot:Int=0, //1:火箭上榜，0:无
    var is_redpacket :Int=0, //是否有红包 1 有 ，0没有 其他没效
    var multi_mike_num:Int=1, //多人连麦
    var hasDetach:Boolean=true,
    var rocket_avatar:String ?="",
    var rocket_top_user_id :Int=0,
    var vip_top_avatar :String ?="",
    var vip_top_level :Int=0,
    ) : Parcelable{
    /**
     * Computed on each access by passing avatar through cdnUrl; nothing is cached, so changing
     * avatar changes the result at once.
     */
    val headImg: String
        get() = cdnUrl(avatar)

    /**
     * Passes the nullable room_cover to cdnUrl unchanged.
     */
    val roomPic: String
        get() = cdnUrl(room_cover)

    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (other !is LiveInfo) {
            return false
        }
        // Replaces the data class's all-field comparison, so copy() with a new room_title still
        // equals the original.
        return other.user_id == this.user_id
    }

    override fun hashCode(): Int {
        return user_id.hashCode()
    }


    /**
     * Each read matches one write below, by position: readString for String fields and readInt for
     * Int fields. hasDetach comes back true for any nonzero int. room_cover, rocket_avatar and
     * vip_top_avatar are read without !!, so a written null stays null; the other strings throw
     * NullPointerException if the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(banned)
        parcel.writeString(room_id)
        parcel.writeString(room_title)
        parcel.writeString(tags)
        parcel.writeInt(income_level)
        parcel.writeString(city)
        parcel.writeString(room_status)
        parcel.writeString(avatar)
        parcel.writeString(room_cover)
        parcel.writeString(nickname)
        parcel.writeString(sex)
        parcel.writeInt(level)
        parcel.writeString(auth)
        parcel.writeInt(video_online)
        parcel.writeInt(follow_status)
        parcel.writeInt(viewer_nums)
        parcel.writeInt(is_pk)
        parcel.writeInt(is_rocket_hot)
        parcel.writeInt(is_redpacket)
        parcel.writeInt(multi_mike_num)
        // Stored as 1 or 0, because the parcel constructor reads it back with readInt()!=0.
        parcel.writeInt(if (hasDetach) 1 else 0)
        parcel.writeString(rocket_avatar)
        parcel.writeInt(rocket_top_user_id)
        parcel.writeString(vip_top_avatar)
        parcel.writeInt(vip_top_level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field; createFromParcel delegates to the parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LiveInfo> {
        override fun createFromParcel(parcel: Parcel): LiveInfo {
            return LiveInfo(parcel)
        }

        override fun newArray(size: Int): Array<LiveInfo?> {
            return arrayOfNulls(size)
        }
    }

}
