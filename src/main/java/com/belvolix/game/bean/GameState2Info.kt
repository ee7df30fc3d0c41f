/*
 * Carries win_hole and a list of GameRouteInfo across Android Parcels. writeToParcel writes
 * win_hole, then the list size, then each route. Creator reads them back in that same order, so
 * the two must be changed together.
 */
package com.belvolix.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GameState2Info(
    var win_hole: Int = 0,
    var route_list: MutableList<GameRouteInfo> = mutableListOf<GameRouteInfo>(),
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(win_hole)
        // The count prefix tells createFromParcel how many routes to read. An empty list writes 0
        // and reads back as an empty list.
        dest.writeInt(route_list.size)
        route_list.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameState2Info> = Creator()
    }

    class Creator : Parcelable.Creator<GameState2Info> {
        override fun createFromParcel(parcel: Parcel): GameState2Info {
            val win_hole = parcel.readInt()
            val count = parcel.readInt()
            val route_list = mutableListOf<GameRouteInfo>()
            for (i in 0 until count){
                route_list.add(GameRouteInfo.CREATOR.createFromParcel(parcel))
            }
            return GameState2Info(win_hole, route_list)
        }

        override fun newArray(size: Int): Array<GameState2Info?> {
            return arrayOfNulls(size)
        }

    }
}
