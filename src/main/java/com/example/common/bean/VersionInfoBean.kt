package com.example.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The app version of GlobalConfigBean. Parcelable by hand, and written inline by
 * GlobalConfigBean, so the read order in Creator must match writeToParcel.
 */
class VersionInfoBean : Parcelable {
    var version_num: String = ""
    var is_force: Int = 0
    var url: String = ""
    var desc: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version_num)
        parcel.writeInt(is_force)
        parcel.writeString(url)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VersionInfoBean> {
        override fun createFromParcel(parcel: Parcel): VersionInfoBean = VersionInfoBean().apply {
            version_num = parcel.readString() ?: ""
            is_force = parcel.readInt()
            url = parcel.readString() ?: ""
            desc = parcel.readString() ?: ""
        }

        override fun newArray(size: Int): Array<VersionInfoBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfoBean> = Creator()
    }
}
