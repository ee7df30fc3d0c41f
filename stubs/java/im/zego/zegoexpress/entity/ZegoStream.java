// Stand-in for Zego Express' ZegoStream: a stream in a room and the user who publishes it.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
    public ZegoUser user;
}
