/*
 * Carries one round's results across Android Parcels: the round totals, a list of GameUserInfo
 * winners and an optional user_info. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them in that same order. Any added field must go at the same
 * position in both.
 */
package com.belvolix.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GameState3Info(

    var round_id: Long,
    var win_hole: Int = 0,
    var bet_gold: Long = 0,
    var tip_gold: Long = 0, // 贡献金币
    var win_gold: Long = 0,
    var rate: Double = 0.0,
    var total_user: Int = 0,
    var win_user: Int = 0, // 中奖人数
    var user_win_list: MutableList<GameUserInfo> = mutableListOf(),
    var user_info: GameUserInfo?,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(round_id)
        dest.writeInt(win_hole)
        dest.writeLong(bet_gold)
        dest.writeLong(tip_gold)
        dest.writeLong(win_gold)
        dest.writeDouble(rate)
        dest.writeInt(total_user)
        dest.writeInt(win_user)
        // The size prefix tells the reader how many GameUserInfo entries follow. A size of 0 means
        // no entries are written.
        dest.writeInt(user_win_list.size)
        user_win_list.forEach {
            it.writeToParcel(dest,flags)
        }
        // user_info is nullable, so a 0/1 flag goes before it. For null, only the 0 is written and
        // nothing follows.
        if (user_info==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            user_info?.writeToParcel(dest,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameState3Info> = Creator()
    }

    class Creator : Parcelable.Creator<GameState3Info> {
        override fun createFromParcel(parcel: Parcel): GameState3Info {
            val round_id = parcel.readLong()
            val win_hole = parcel.readInt()
            val bet_gold = parcel.readLong()
            val tip_gold = parcel.readLong()
            val win_gold = parcel.readLong()
            val rate = parcel.readDouble()
            val total_user = parcel.readInt()
            val win_user = parcel.readInt()
            val userSize = parcel.readInt()
            val userList = mutableListOf<GameUserInfo>()
            for (i in 0 until userSize){
                userList.add(GameUserInfo.CREATOR.createFromParcel(parcel))
            }

            // Reads the flag written for user_info. A 0 gives null, and any other value reads a
            // full GameUserInfo from the bytes that follow.
            var info:GameUserInfo?
            if (parcel.readInt()==0){
                info = null
            }else{
                info = GameUserInfo.CREATOR.createFromParcel(parcel)
            }

            // round_id and user_info have no defaults, so all ten values are passed by position in
            // declaration order.
            return GameState3Info(round_id, win_hole, bet_gold, tip_gold,win_gold,
                rate,total_user,win_user,userList,info)
        }

        override fun newArray(size: Int): Array<GameState3Info?> {
            return arrayOfNulls(size)
        }

    }
}
