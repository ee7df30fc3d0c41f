// Stand-in for Zego Express' ZegoVideoCodecID: a video codec (never reported here).
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
}
