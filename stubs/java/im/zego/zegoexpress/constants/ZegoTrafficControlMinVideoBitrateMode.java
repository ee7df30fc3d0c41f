// Stand-in for Zego Express' ZegoTrafficControlMinVideoBitrateMode: what traffic control does below the lowest bitrate.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlMinVideoBitrateMode {
    ULTRA_LOW_FPS
}
