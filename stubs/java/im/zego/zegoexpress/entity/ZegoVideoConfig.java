// Stand-in for Zego Express' ZegoVideoConfig: the capture and encode size, bitrate and frame rate of published video.
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int bitrate;
    public int fps;
}
