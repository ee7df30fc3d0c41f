/*
 * Carries a user list, read from JSON through Gson's SerializedName keys, and sends it through
 * Android Parcels. UserListResult writes a count, each DukuArrBean in list order, then two ints,
 * and its CREATOR reads them back in that order. Each DukuArrBean writes its fields in a fixed
 * sequence, with its nested PCarInfoBean behind a presence int. Every reader must consume exactly
 * what its writer produced, in the same order, so a new field needs a matching change in both
 * writeToParcel and createFromParcel. getAItem builds a bean that has only a head image URL and a
 * user id set.
 */
package com.belvolix.net.bean.socket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * dukuArr and dukuTotal take their JSON keys from SerializedName. is_page has no annotation, so
 * Gson matches its property name. dukuTotal is kept as its own field, and nothing here checks it
 * against dukuArr.size.
 */
data class UserListResult(
    @SerializedName("DukuArr") val dukuArr: MutableList<DukuArrBean>,
    @SerializedName("DukuTotal") val dukuTotal: Int,
    val is_page: Int
) : Parcelable {

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The size goes first so the reader knows how many beans to read before dukuTotal. For
        // example, two beans give: 2, bean one, bean two, dukuTotal, is_page.
        parcel.writeInt(dukuArr.size)
        // Each bean appends its own fields straight after the previous bean, with no separators.
        // The reader therefore depends on the count written above.
        for (bean: DukuArrBean in dukuArr) {
            bean.writeToParcel(parcel, flags)
        }
        // These two ints must be written after the beans, because the reader only reaches them
        // after consuming count beans.
        parcel.writeInt(dukuTotal)
        parcel.writeInt(is_page)
    }

    companion object {
        /**
         * All other fields get empty strings or zeros, and PCarInfo is null. Parameters with
         * defaults that are not passed keep those defaults, for example hasDetach stays true.
         * Because PCarInfo is null, parcelling this bean writes the 0 presence flag and skips the
         * car fields.
         */
        fun getAItem(head: String, userId: Int): DukuArrBean {
            return DukuArrBean(
                Broadcast_color = "",
                Broadcast_id = "0",
                Broadcast_img = "",
                City_name = "",
                EnterTime = 0,
                HeadImageLevel = 0,
                headImageUrl = head,
                Index = 0,
                IsOfficial = 0,
                IsRobot = 0,
                Is_super = 0,
                level = 0,
                nickName = "",
                PCarInfo = null,
                photo = "",
                PrettyBgurl = "",
                prettyBigImageUrl = "",
                PrettyImageUrl = "",
                Pretty_broadcast_name = "",
                Pretty_member_level = 0,
                Pretty_no = "",
                Pretty_unions_level = 0,
                sIsAdmin = 0,
                sex = 0,
                Signature = "",
                userId = userId,
                vipLevel = 0,
                medal_icon = ""
            )
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel machinery
         * looks for it when it recreates the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserListResult> = object : Parcelable.Creator<UserListResult> {
            override fun createFromParcel(parcel: Parcel): UserListResult {

                // The count read next must be the size written first by writeToParcel. For
                // example, a parcel holding 2 then two beans makes this loop call
                // DukuArrBean.CREATOR twice.
                var list = mutableListOf<DukuArrBean>()
                var count = parcel.readInt()
                // A count of 0 gives an empty list and goes straight on to dukuTotal.
                for (i in 0 until count)
                    list.add(DukuArrBean.CREATOR.createFromParcel(parcel))

                // These reads only line up if every bean read above consumed exactly the fields
                // its writer produced.
                val dukuTotal = parcel.readInt()
                val is_page = parcel.readInt()
                return UserListResult(list, dukuTotal, is_page)
            }

            override fun newArray(size: Int): Array<UserListResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Properties without SerializedName use their Kotlin names as JSON keys. Those with a default,
     * such as Open_secret, hasDetach and the trailing nullable strings, can be omitted when the
     * bean is built in code, as getAItem does.
     */
    data class DukuArrBean(
        val Broadcast_color: String,
        val Broadcast_id: String,
        val Broadcast_img: String,
        val City_name: String,
        val EnterTime: Long,
        val HeadImageLevel: Int,
        @SerializedName("HeadImageUrl") var headImageUrl: String,
        val Index: Int,
        val IsOfficial: Int,
        val IsRobot: Int,
        val Is_super: Int,
        @SerializedName("Level") val level: Int,
        @SerializedName("NickName") val nickName: String,
        val Open_secret: Int = 0,

        var PCarInfo: PCarInfoBean?,
        @SerializedName("Photo") val photo: String,
        val PrettyBgurl: String,
        @SerializedName("PrettyBigImageUrl") val prettyBigImageUrl: String,
        val PrettyImageUrl: String,
        val Pretty_broadcast_name: String,
        val Pretty_member_level: Int,
        val Pretty_no: String,
        val Pretty_unions_level: Int,
        @SerializedName("SIsAdmin") val sIsAdmin: Int,
        @SerializedName("Sex") val sex: Int,
        val Signature: String,
        @SerializedName("UserId") val userId: Int,
        @SerializedName("VipLevel") val vipLevel: Int,
        var hasDetach: Boolean = true,
        val medal_icon: String = "",
        var vip_card_image: String? = "",
        var nickname_color: String? = "",
        var secret: Int = 0,
        var secret_name: String? = "",
        var secret_head_url: String? = "",
        var large_coin_seller_img: String? = "",
        var vip_medal: String? = "",
    ) : Parcelable {

        // The three car strings are parcelled in declaration order, and the constructor reads them
        // back in the same order.
        data class PCarInfoBean(
            val Car_animate: String,
            val Car_icon: String,
            val Car_name: String,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * No presence flags are written here. The enclosing bean decides whether this object
             * is written at all.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Car_animate)
                parcel.writeString(Car_icon)
                parcel.writeString(Car_name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PCarInfoBean> = object : Parcelable.Creator<PCarInfoBean> {
                    // Each read uses !!, which matches the non-null String properties written by
                    // writeToParcel.
                    override fun createFromParcel(parcel: Parcel): PCarInfoBean {
                        return PCarInfoBean(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<PCarInfoBean?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // The write order here is the contract that DukuArrBean.CREATOR reads against, field for
        // field. Inserting a write without a matching read shifts every later value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(Broadcast_color)
            parcel.writeString(Broadcast_id)
            parcel.writeString(Broadcast_img)
            parcel.writeString(City_name)
            // EnterTime is a Long, so it takes 8 bytes and must be read back with readLong, not
            // readInt.
            parcel.writeLong(EnterTime)
            parcel.writeInt(HeadImageLevel)
            parcel.writeString(headImageUrl)
            parcel.writeInt(Index)
            parcel.writeInt(IsOfficial)
            parcel.writeInt(IsRobot)
            parcel.writeInt(Is_super)
            parcel.writeInt(level)
            parcel.writeString(nickName)
            parcel.writeInt(Open_secret)

            // presence flag: 1 if PCarInfo follows, 0 if it is null
            if (PCarInfo == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The nested car object writes its three strings inline at this point, between
                // Open_secret and photo.
                PCarInfo!!.writeToParcel(parcel, flags)
            }
            parcel.writeString(photo)
            parcel.writeString(PrettyBgurl)
            parcel.writeString(prettyBigImageUrl)
            parcel.writeString(PrettyImageUrl)
            parcel.writeString(Pretty_broadcast_name)
            parcel.writeInt(Pretty_member_level)
            parcel.writeString(Pretty_no)
            parcel.writeInt(Pretty_unions_level)
            parcel.writeInt(sIsAdmin)
            parcel.writeInt(sex)
            parcel.writeString(Signature)
            parcel.writeInt(userId)
            parcel.writeInt(vipLevel)
            // A Boolean is encoded as an int. For example, false writes 0, and the reader turns it
            // back into false through != 0.
            parcel.writeInt(if (hasDetach) 1 else 0)
            parcel.writeString(medal_icon)
            // These strings are nullable. A null written here comes back as null, because the
            // reader calls readString without !!.
            parcel.writeString(vip_card_image)
            parcel.writeString(nickname_color)
            parcel.writeInt(secret)
            parcel.writeString(secret_name)
            parcel.writeString(secret_head_url)
            parcel.writeString(large_coin_seller_img)
            parcel.writeString(vip_medal)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DukuArrBean> = object : Parcelable.Creator<DukuArrBean> {
                // The leading strings use !! because they fill non-null properties. The last
                // nullable strings skip it. For PCarInfo, the reader consumes the presence int,
                // and only a nonzero value makes it call PCarInfoBean.CREATOR to read three more
                // strings.
                override fun createFromParcel(parcel: Parcel): DukuArrBean {//读出来的时候按照写顺序
                    return DukuArrBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else PCarInfoBean.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
                }

                // The framework uses this to allocate typed arrays. Every slot starts null until
                // it is filled.
                override fun newArray(size: Int): Array<DukuArrBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
