/*
 * Carries TotalNum and an optional ArrsBean list, bound by Gson, and moves it through Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must keep the same field order, and each
 * bean relies on ArrsBean's own writer and creator agreeing.
 */
package com.belvolix.net.bean.socket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The parcel layout is totalNum, then a 0/1 null marker, then the size and each bean, in that
 * order.
 */
data class PKInviteListRes(
    @SerializedName("TotalNum") var totalNum: Int =0,
    @SerializedName("Arrs") var arrs :  List<ArrsBean>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PKInviteListRes> {
        override fun createFromParcel(parcel: Parcel): PKInviteListRes {
            val totalNum = parcel.readInt()
            val list: ArrayList<ArrsBean>?
            // A leading 0 marks a null list
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // size is the writer's list.size, so the loop reads exactly as many beans as were
                // written.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ArrsBean.CREATOR.createFromParcel(parcel))
                }
            }
            return PKInviteListRes(totalNum, list)
        }

        override fun newArray(size: Int): Array<PKInviteListRes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalNum)
        val list = arrs
        if (list == null) {
            out.writeInt(0)
        } else {
            // Writing 1 tells the reader a list follows, so an empty list writes 1 and 0 and comes
            // back empty, not null.
            out.writeInt(1)
            out.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(out, flags)
            }
        }
    }


}
