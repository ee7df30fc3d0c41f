package com.belvolix.net.bean.socket

import android.os.Parcel
import android.os.Parcelable

data class ArrsBean(
        // 用户ID
        var UserId: Int = 0,

        //用户昵称
        var NickName: String? = null,

        //头像
        var HeadImg: String? = null,

        //个性签名
        var Sign: String? = null,

        //在线状态
        var Status: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(UserId)
        parcel.writeString(NickName)
        parcel.writeString(HeadImg)
        parcel.writeString(Sign)
        parcel.writeInt(Status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrsBean> = object : Parcelable.Creator<ArrsBean> {
            override fun createFromParcel(parcel: Parcel): ArrsBean {
                // Reads follow the writeToParcel order: UserId, NickName, HeadImg, Sign, Status.
                // Changing either side alone shifts every later field.
                return ArrsBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ArrsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
