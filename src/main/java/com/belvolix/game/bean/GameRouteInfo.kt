/*
 * Holds a route entry (layer, dir, pos) that can be passed through an Android Parcel, with layer
 * defaulting to 1.
 */
package com.belvolix.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GameRouteInfo(
    var layer: Int = 1,
    var dir: String,
    var pos: Int
) : Parcelable {
    /**
     * The write order here (layer, dir, pos) must match the read order in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layer)
        parcel.writeString(dir)
        parcel.writeInt(pos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRouteInfo> {
        override fun createFromParcel(parcel: Parcel): GameRouteInfo {
            return GameRouteInfo(parcel)
        }

        override fun newArray(size: Int): Array<GameRouteInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order they were written; a null dir string throws through !!.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()) {
    }
}
