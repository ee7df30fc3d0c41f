// Stand-in for Zego Express' ZegoAudioCodecID: the codec of the published audio.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    NORMAL2
}
