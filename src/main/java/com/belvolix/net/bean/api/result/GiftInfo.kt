/*
 * Carries one gift's data between Android components by flattening it into a Parcel and rebuilding
 * it. Every field has a default, so an empty instance can be built. writeToParcel writes each
 * field in a fixed order, and the CREATOR companion reads them back in that same order. The nested
 * ResourcePathInfo and each SendGiftResult.HeadIcons are written inline through their own parcel
 * code, so adding, removing or reordering a field means changing the writer and the reader
 * together.
 */
package com.belvolix.net.bean.api.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.belvolix.net.bean.socket.SendGiftResult

data class GiftInfo(
    var id: Int = 0,
    var type: Int = 0,
    var title: String = "",
    var price: Int = 0,
    var is_lucky: Int = 0,
    var describe: String = "",
    var category_name: String = "",
    var resource_paths: ResourcePathInfo = ResourcePathInfo(),
    var lock_level: Int = 0, // 解锁等级
    var is_lock: Int = 0, // 是否是解锁1 是 0否
    var is_activity: Int = 0,
    var quantity: String = "1,5,10",
    var isSel: Boolean = false,

    var gift_num: Int = 1,
    var sendUserPhoto: String = "", //谁发的
    var sendNickName: String = "", //赠送
    var getNickName: String = "", //赠送谁的
    var head_icons: MutableList<SendGiftResult.HeadIcons> = mutableListOf(),
    var icon_file_path: String? = null,
    var is_preload_cache: Int = 0,
    var bag_num: Long = 0,
    var back_type: Int = 0,
    var gift_hide_level: Int = 0,
    var is_danzhu: Int = 0,
    var source_channel: Int = 1,//标记哪个终端
    //VIP等级限制
    var gift_vip_level: Int = 0,
    var category_id: Int = 0
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional and carries no field names, so this write order is the format.
     * createFromParcel must read the same types in the same sequence, or every later field shifts
     * and is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeInt(price)
        parcel.writeInt(is_lucky)
        parcel.writeString(describe)
        parcel.writeString(category_name)
        // The nested object is written inline with no null marker, and the reader rebuilds it by
        // calling ResourcePathInfo.CREATOR directly.
        resource_paths.writeToParcel(parcel, flags)
        parcel.writeInt(lock_level)
        parcel.writeInt(is_lock)
        parcel.writeInt(is_activity)
        parcel.writeString(quantity)
        // A Boolean goes out as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isSel) 1 else 0)
        parcel.writeInt(gift_num)
        parcel.writeString(sendUserPhoto)
        parcel.writeString(sendNickName)
        parcel.writeString(getNickName)
        // The list size goes first so the reader knows how many items follow. An empty list writes
        // just 0 and no items.
        parcel.writeInt(head_icons.size)
        head_icons.forEach {
            it.writeToParcel(parcel, flags)
        }
        // icon_file_path is the one nullable string. writeString accepts null, and readString
        // returns it as null.
        parcel.writeString(icon_file_path)
        parcel.writeInt(is_preload_cache)
        // bag_num is a Long, so it must be written and read with the Long calls to keep the
        // following fields aligned.
        parcel.writeLong(bag_num)
        parcel.writeInt(back_type)
        parcel.writeInt(gift_hide_level)
        parcel.writeInt(is_danzhu)
        parcel.writeInt(source_channel)
        parcel.writeInt(gift_vip_level)
        parcel.writeInt(category_id)
    }

    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            val id = parcel.readInt()
            val type = parcel.readInt()
            // Non-null strings are asserted with !!, so a parcel holding null at this position
            // throws instead of building a GiftInfo.
            val title = parcel.readString()!!

            val price = parcel.readInt()
            val is_lucky = parcel.readInt()
            val describe = parcel.readString()!!
            val category_name = parcel.readString()!!
            val resource_paths = ResourcePathInfo.CREATOR.createFromParcel(parcel)
            val lock_level = parcel.readInt()
            val is_lock = parcel.readInt()
            val is_activity = parcel.readInt()
            val quantity = parcel.readString()!!
            val isSel = parcel.readInt() != 0
            val gift_num = parcel.readInt()
            val sendUserPhoto = parcel.readString()!!
            val sendNickName = parcel.readString()!!
            val getNickName = parcel.readString()!!
            // head icons are written as a count followed by the items, without per-item markers
            val headIconCount = parcel.readInt()
            // The list is presized to the count read above. With a count of 3, three HeadIcons are
            // read back to back.
            val head_icons = ArrayList<SendGiftResult.HeadIcons>(headIconCount)
            for (i in 0 until headIconCount) {
                head_icons.add(parcelableCreator<SendGiftResult.HeadIcons>().createFromParcel(parcel))
            }
            val icon_file_path = parcel.readString()
            val is_preload_cache = parcel.readInt()
            val bag_num = parcel.readLong()
            val back_type = parcel.readInt()
            val gift_hide_level = parcel.readInt()
            val is_danzhu = parcel.readInt()
            val source_channel = parcel.readInt()
            val gift_vip_level = parcel.readInt()
            val category_id = parcel.readInt()
            // The first seventeen arguments are positional and must match the constructor's
            // parameter order. The rest are passed by name.
            return GiftInfo(
                id,
                type,
                title,
                price,
                is_lucky,
                describe,
                category_name,
                resource_paths,
                lock_level,
                is_lock,
                is_activity,
                quantity,
                isSel,
                gift_num,
                sendUserPhoto,
                sendNickName,
                getNickName,
                head_icons = head_icons,
                icon_file_path = icon_file_path,
                is_preload_cache = is_preload_cache,
                bag_num = bag_num,
                back_type = back_type,
                gift_hide_level = gift_hide_level,
                is_danzhu = is_danzhu,
                source_channel = source_channel,
                gift_vip_level = gift_vip_level,
                category_id = category_id

            )

        }

        /**
         * The Parcel framework uses this to allocate GiftInfo arrays, and every slot starts out
         * null.
         */
        override fun newArray(size: Int): Array<GiftInfo?> {
            return  arrayOfNulls(size)
        }
    }
}
