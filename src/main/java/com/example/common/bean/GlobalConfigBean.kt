/*
 * Holds app-wide configuration strings plus a nested VersionInfoBean, and makes them Parcelable so
 * they can travel through a Parcel. writeToParcel writes the first eight strings, then has
 * version_info write itself inline, then writes the last string. Creator.createFromParcel reads
 * them back in exactly that order and passes them to the full constructor. The static CREATOR
 * field hands Creator to the Parcel framework, so adding or reordering a field means changing both
 * sides together.
 */
package com.example.common.bean

import android.os.Parcel
import android.os.Parcelable

class GlobalConfigBean: Parcelable {
    /**
     * The defaults let the no-argument constructor produce a complete object, with empty strings
     * and a fresh VersionInfoBean.
     */
    var about_us: String=""
    var privacy_agree: String=""
    var login_type: String=""
    var is_push_flow: String=""
    var oss_exam_url: String=""
    var oss_return_url: String=""
    var oss_production_url: String=""
    var platform_notice: String=""
    var version_info: VersionInfoBean= VersionInfoBean()
    var is_exam_ios_android: String=""

    constructor()
    constructor(
        about_us: String,
        privacy_agree: String,
        login_type: String,
        is_push_flow: String,
        oss_exam_url: String,
        oss_return_url: String,
        oss_production_url: String,
        platform_notice: String,
        version_info: VersionInfoBean,
        is_exam_ios_android: String
    ) {
        this.about_us = about_us
        this.privacy_agree = privacy_agree
        this.login_type = login_type
        this.is_push_flow = is_push_flow
        this.oss_exam_url = oss_exam_url
        this.oss_return_url = oss_return_url
        this.oss_production_url = oss_production_url
        this.platform_notice = platform_notice
        this.version_info = version_info
        this.is_exam_ios_android = is_exam_ios_android
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about_us)
        parcel.writeString(privacy_agree)
        parcel.writeString(login_type)
        parcel.writeString(is_push_flow)
        parcel.writeString(oss_exam_url)
        parcel.writeString(oss_return_url)
        parcel.writeString(oss_production_url)
        parcel.writeString(platform_notice)
        // This is written inline with no type marker, so the reader must call
        // VersionInfoBean.CREATOR directly at this exact position in the sequence.
        version_info.writeToParcel(parcel, flags)
        parcel.writeString(is_exam_ios_android)
    }

    /**
     * Returns zero because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GlobalConfigBean> {
        /**
         * Each readString result is asserted non-null, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): GlobalConfigBean {
            // Fields are read in the same order writeToParcel writes them
            return GlobalConfigBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                VersionInfoBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GlobalConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalConfigBean> = Creator()
    }
}
