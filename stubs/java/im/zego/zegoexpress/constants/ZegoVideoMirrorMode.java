// Stand-in for Zego Express' ZegoVideoMirrorMode: which of preview and stream are mirrored.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    BOTH_MIRROR, NO_MIRROR
}
