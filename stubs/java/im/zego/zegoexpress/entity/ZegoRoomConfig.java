// Stand-in for Zego Express' ZegoRoomConfig: how a room is logged in.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token;
}
