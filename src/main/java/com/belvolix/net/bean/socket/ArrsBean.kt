/*
 * Holds one user's id, nickname, avatar, signature and online status, filled from JSON by Gson
 * through the @SerializedName keys and passed between Android components as a Parcelable;
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.belvolix.net.bean.socket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArrsBean(
        // 用户ID
        @SerializedName("UserId") var userId: Int = 0,

        //用户昵称
        @SerializedName("NickName") var nickName: String? = null,

        //头像
        @SerializedName("HeadImg") var headImg: String? = null,

        //个性签名
        var Sign: String? = null,

        //在线状态
        @SerializedName("Status") var status: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five fields in constructor order; a null String field is written as null and read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickName)
        parcel.writeString(headImg)
        parcel.writeString(Sign)
        parcel.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrsBean> = object : Parcelable.Creator<ArrsBean> {
            override fun createFromParcel(parcel: Parcel): ArrsBean {
                // Reads follow the writeToParcel order: userId, nickName, headImg, Sign, status.
                // Changing either side alone shifts every later field.
                return ArrsBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ArrsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
