/*
 * Data class of four strings that can be passed through an Android Parcel.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    var id: String = "",
    var path: String = "",
    var height: String = "",
    var width: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            // Fields are read in the same order writeToParcel writes them (id, path, height,
            // width), and each !! throws if a null string is read.
            return ImageInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(path)
        dest.writeString(height)
        dest.writeString(width)
    }
}
