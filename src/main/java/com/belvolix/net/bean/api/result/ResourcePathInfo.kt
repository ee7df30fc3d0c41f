/*
 * Holds four resource paths and turns each into a full address by calling cdnUrl when its Url
 * property is read. It also copies the paths across an Android Parcel, writing and reading them in
 * the same fixed order.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.belvolix.core.utils.cdnUrl

data class ResourcePathInfo(
    var icon: String = "",
    var webp: String = "",
    var media: String = "",
    var mp4: String = ""
) :
    Parcelable {

    /**
     * Nothing is cached: each read calls cdnUrl again, so changing icon changes iconUrl at once.
     */
    val iconUrl get() = cdnUrl(icon)
    val webpUrl get() = cdnUrl(webp)
    val mediaUrl get() = cdnUrl(media)
    val mp4Url get() = cdnUrl(mp4)


    override fun describeContents() = 0

    /**
     * The order icon, webp, media, mp4 must match createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(webp)
        dest.writeString(media)
        dest.writeString(mp4)
    }

    companion object CREATOR : Creator<ResourcePathInfo> {
        override fun createFromParcel(parcel: Parcel): ResourcePathInfo {
            // The non-null properties are written as non-null strings, so each !! holds for a
            // parcel made by writeToParcel.
            return ResourcePathInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ResourcePathInfo>(size)
    }
}
