/*
 * Holds one player's gold, identity and betting figures and makes them Parcelable for Android.
 * writeToParcel and createFromParcel must handle all ten fields in the same order and types.
 */
package com.belvolix.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GameUserInfo(
    var gold: Long = 0,
    var user_id: Long = 0, //用户id
    var head_img: String? = "", //头像
    var nickname: String? = "", //昵称
    var bet_gold: Long = 0, //投注额
    var hole_bet_gold: Long = 0, //上轮投注余额
    var win_gold: Long = 0, //盈利
    var after_gold: Long = 0,
    var tip_gold: Long = 0, //打赏
    var state_status: Int = 0,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(gold)
        out.writeLong(user_id)
        // Null strings survive the round trip, and readString gives them back as null.
        out.writeString(head_img)
        out.writeString(nickname)
        out.writeLong(bet_gold)
        out.writeLong(hole_bet_gold)
        out.writeLong(win_gold)
        out.writeLong(after_gold)
        out.writeLong(tip_gold)
        out.writeInt(state_status)
    }

    /**
     * The companion named CREATOR is the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GameUserInfo> {
        override fun createFromParcel(parcel: Parcel): GameUserInfo {
            // Arguments follow constructor order, which matches the write order, so any mismatch
            // shifts every later value read.
            return GameUserInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameUserInfo?> {
            return arrayOfNulls(size)
        }
    }


}
