/*
 * Holds one banner entry from an API result and makes it Parcelable, so it can be passed through
 * Android Parcels. writeToParcel writes all 13 fields in declaration order, and CREATOR reads them
 * back by position in that same order, so the two sequences must stay in step. On read, a null in
 * any non-nullable string field becomes an empty string, while start_time and end_time keep null.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable

data class BannerInfo(
    var id: Int = 0,
    var title: String = "",                                                    //显示标题
    var url: String = "",                                                     //h5链接 (老接口)
    var new_url: String = "",                                                //内置webview h5链接(新接口)
    var img: String = "",                                                   //banner图片地址
    var new_img: String = "",                                              //banner图片地址(新接口)
    var param: String = "",                                               //路由参数
    var start_time: String? = "",                                        //开始时间
    var end_time: String? = "",                                         //结束时间
    var act_status_view: String = "",                                  //当前时间,未开始，已经开始,已经结束
    var status: Int = 2,      //活动状态(1.进行中,2,已结束)
    var content: String = "",//相关内容
    var time_view: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerInfo> {
            // Values go to the constructor by position, so adding or reordering a field on only
            // one side shifts every later value.
            override fun createFromParcel(source: Parcel) = BannerInfo(
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString(),
                source.readString(),
                source.readString() ?: "",
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: ""
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<BannerInfo>(size)
        }
    }

    /**
     * with(dest) yields the Unit of the last write, which matches this method's return type; flags
     * are not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(url)
        writeString(new_url)
        writeString(img)
        writeString(new_img)
        writeString(param)
        // Both time fields are nullable and are written as they are, so a null survives the round
        // trip.
        writeString(start_time)
        writeString(end_time)
        writeString(act_status_view)
        // The only Int besides id; its default of 2 means ended.
        writeInt(status)
        writeString(content)
        writeString(time_view)
    }

    /**
     * 0 means the parceled content has no file descriptors.
     */
    override fun describeContents() = 0
}
