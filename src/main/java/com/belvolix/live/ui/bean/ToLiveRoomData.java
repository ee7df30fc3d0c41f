/*
 * Holds the target room's anchor id, room id and cover picture as strings behind getters and
 * setters.
 */
package com.belvolix.live.ui.bean;

/**
 * 跳转到另一个直播间：红包门或广播点击时发出，FunctionLayerFragment 收到后切换房间
 */
public class ToLiveRoomData {
    /**
     * Each field starts empty, so a getter returns empty text rather than null until it is set.
     */
    private String anchor_id = "";
    private String room_id = "";
    private String room_pic = "";

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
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
}
