/*
 * Holds an anchor id and name, three float durations for entry, stay and exit, a Gold amount, the
 * giving user's id, image and name, a room id and picture, an official flag and a long
 * red_packet_id. Each field has a plain getter and setter with no checks or conversions. No field
 * is initialised, so numbers read 0 and strings null until set.
 */
package com.belvolix.net.bean.socket;

public class ProtoRedTzRequest {
    private int AnchorId;
    private String AnchorName;

    /**
     * The three durations are floats with no unit or range enforced here; negative or zero values
     * pass through unchanged.
     */
    private float Redpacket_enter_duration;
    private float Redpacket_stay_duration;
    private float Redpacket_exit_duration;
    private int Gold;
    private int SUserId;
    private String SUserImg;
    /**
     * Named SUserName here, whereas ProtoGivePropRequest uses SUserNickName, so copying between
     * the two must map the names by hand.
     */
    private String SUserName;
    /**
     * Unlike in ProtoGivePropRequest, room_id and room_pic have no empty-string default, so they
     * read null until set.
     */
    private String room_id;
    private String room_pic;

    private int official;
    /**
     * Held as a long, so ids beyond the int range are kept whole.
     */
    private long red_packet_id;

    public int getSUserId() {
        return SUserId;
    }

    public void setSUserId(int SUserId) {
        this.SUserId = SUserId;
    }

    public String getSUserName() {
        return SUserName;
    }

    public void setSUserName(String SUserName) {
        this.SUserName = SUserName;
    }

    public String getSUserImg() {
        return SUserImg;
    }

    public void setSUserImg(String SUserImg) {
        this.SUserImg = SUserImg;
    }

    public int getGold() {
        return Gold;
    }

    public void setGold(int Gold) {
        this.Gold = Gold;
    }

    public int getAnchorId() {
        return AnchorId;
    }

    public void setAnchorId(int anchorId) {
        AnchorId = anchorId;
    }

    public String getAnchorName() {
        return AnchorName;
    }

    public void setAnchorName(String AnchorName) {
        this.AnchorName = AnchorName;
    }

    public float getRedpacket_enter_duration() {
        return Redpacket_enter_duration;
    }

    public void setRedpacket_enter_duration(float redpacket_enter_duration) {
        Redpacket_enter_duration = redpacket_enter_duration;
    }

    public float getRedpacket_stay_duration() {
        return Redpacket_stay_duration;
    }

    public void setRedpacket_stay_duration(float redpacket_stay_duration) {
        Redpacket_stay_duration = redpacket_stay_duration;
    }

    public float getRedpacket_exit_duration() {
        return Redpacket_exit_duration;
    }

    public void setRedpacket_exit_duration(float redpacket_exit_duration) {
        Redpacket_exit_duration = redpacket_exit_duration;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_pic() {
        return room_pic;
    }

    public void setRoom_pic(String room_pic) {
        this.room_pic = room_pic;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public long getRed_packet_id() {
        return red_packet_id;
    }

    public void setRed_packet_id(long red_packet_id) {
        this.red_packet_id = red_packet_id;
    }
}
