/*
 * Holds one chat-list row: the peer's profile and decoration fields plus an optional IM SDK
 * conversation object. It is Parcelable so rows can be passed between Android components, and
 * Comparable so a list of rows can be sorted by the conversation's last-message timestamp. The
 * Parcel constructor and writeToParcel must read and write the same seventeen fields in the same
 * order. hasDetach, isWatch and conversation are never parcelled, so an unparcelled copy has
 * hasDetach true, isWatch false and no conversation, and it sorts as timestamp 0.
 */
package com.example.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * @describe:聊天信息实体类
 */
public class ConverstationInfoResult implements Comparable, Parcelable {
    /**
     * Starts true on every construction path, including unparcelling, because the field
     * initializer runs before either constructor body.
     */
    private boolean hasDetach = true;
    private String user_id;
    private String nickname;
    private String head_img;
    private String level_id;
    private String ml_pic;
    private String sex;
    private String level;
    private int is_follow;
    /**
     * Not parcelled, so it arrives as false on the receiving side.
     */
    private boolean isWatch;
    private String headFrameImg;
    private String good_number_img_dong;
    private String good_number_id;
    private String large_coin_seller_img;
    private String medal_icon;
    private String good_number_color;
    private String medal_common_icon;
    private String vip_nickname_color;
    private int is_mysterious;
    /**
     * Only source of the sort key; held in memory only and never written to a Parcel.
     */
    private V2TIMConversation conversation;

    public ConverstationInfoResult() {
        // Explicit zero, which is also the int default; the Parcel constructor instead takes
        // whatever value was written.
        is_mysterious = 0;
    }

    /**
     * Reads seven strings, one int, eight strings and one int, exactly as writeToParcel writes
     * them; adding or moving a field on only one side shifts every later value into the wrong
     * field.
     */
    protected ConverstationInfoResult(Parcel in) {
        user_id = in.readString();
        nickname = in.readString();
        head_img = in.readString();
        level_id = in.readString();
        ml_pic = in.readString();
        sex = in.readString();
        level = in.readString();
        is_follow = in.readInt();
        headFrameImg = in.readString();
        good_number_img_dong = in.readString();
        good_number_id = in.readString();
        large_coin_seller_img = in.readString();
        medal_icon = in.readString();
        good_number_color = in.readString();
        medal_common_icon = in.readString();
        vip_nickname_color = in.readString();
        is_mysterious = in.readInt();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * single instances and typed arrays.
     */
    public static final Creator<ConverstationInfoResult> CREATOR = new Creator<ConverstationInfoResult>() {
        @Override
        public ConverstationInfoResult createFromParcel(Parcel in) {
            return new ConverstationInfoResult(in);
        }

        @Override
        public ConverstationInfoResult[] newArray(int size) {
            return new ConverstationInfoResult[size];
        }
    };

    public V2TIMConversation getConversation() {
        return conversation;
    }

    /**
     * The conversation supplies the sort key, so replacing it leaves any already sorted list that
     * holds this row out of order until it is sorted again.
     */
    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents bitmask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; flags are not
        // consulted.
        dest.writeString(user_id);
        dest.writeString(nickname);
        dest.writeString(head_img);
        dest.writeString(level_id);
        dest.writeString(ml_pic);
        dest.writeString(sex);
        dest.writeString(level);
        dest.writeInt(is_follow);
        dest.writeString(headFrameImg);
        dest.writeString(good_number_img_dong);
        dest.writeString(good_number_id);
        dest.writeString(large_coin_seller_img);
        dest.writeString(medal_icon);
        dest.writeString(good_number_color);
        dest.writeString(medal_common_icon);
        dest.writeString(vip_nickname_color);
        dest.writeInt(is_mysterious);
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getMl_pic() {
        return ml_pic;
    }

    public void setMl_pic(String ml_pic) {
        this.ml_pic = ml_pic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isHasDetach() {
        return hasDetach;
    }

    public void setHasDetach(boolean hasDetach) {
        this.hasDetach = hasDetach;
    }

    /**
     * Sorts the newest last message first. With this at 100 and the other at 200, diff is 100 and
     * the result is 1, so the other sorts ahead. An item with no conversation or no last message
     * counts as timestamp 0 and sorts after those that have one.
     * Any argument that is not a ConverstationInfoResult throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        ConverstationInfoResult info = (ConverstationInfoResult) o;

        long diff = lastTimestamp(info) - lastTimestamp(this);

        // Mapping the long difference to -1, 0 or 1 avoids casting it to int, where a large gap
        // could overflow and flip the sign.
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        // Equal timestamps, including two rows with no last message, compare as equal, so their
        // relative order is left to the sorting algorithm.
        return 0;

    }

    /**
     * Reads the last message's timestamp for one row and falls back to 0, so compareTo needs no
     * special case for rows without history.
     */
    private static long lastTimestamp(ConverstationInfoResult info) {
        V2TIMConversation c = info.getConversation();
        // The null test on the first getLastMessage call guards the second call below.
        if (c == null || c.getLastMessage() == null) {
            return 0;
        }
        return c.getLastMessage().getTimestamp();
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public String getHeadFrameImg() {
        return headFrameImg;
    }

    public void setHeadFrameImg(String headFrameImg) {
        this.headFrameImg = headFrameImg;
    }

    public String getGood_number_img_dong() {
        return good_number_img_dong;
    }

    public void setGood_number_img_dong(String good_number_img_dong) {
        this.good_number_img_dong = good_number_img_dong;
    }

    public String getLarge_coin_seller_img() {
        return large_coin_seller_img;
    }

    public void setLarge_coin_seller_img(String large_coin_seller_img) {
        this.large_coin_seller_img = large_coin_seller_img;
    }

    public String getMedal_icon() {
        return medal_icon;
    }

    public void setMedal_icon(String medal_icon) {
        this.medal_icon = medal_icon;
    }

    public String getGood_number_id() {
        return good_number_id;
    }

    public void setGood_number_id(String good_number_id) {
        this.good_number_id = good_number_id;
    }

    public String getGood_number_color() {
        return good_number_color;
    }

    public void setGood_number_color(String good_number_color) {
        this.good_number_color = good_number_color;
    }

    public String getMedal_common_icon() {
        return medal_common_icon;
    }

    public void setMedal_common_icon(String medal_common_icon) {
        this.medal_common_icon = medal_common_icon;
    }

    public String getVip_nickname_color() {
        return vip_nickname_color;
    }

    public void setVip_nickname_color(String vip_nickname_color) {
        this.vip_nickname_color = vip_nickname_color;
    }

    public int getIs_mysterious() {
        return is_mysterious;
    }

    public void setIs_mysterious(int is_mysterious) {
        this.is_mysterious = is_mysterious;
    }

}
