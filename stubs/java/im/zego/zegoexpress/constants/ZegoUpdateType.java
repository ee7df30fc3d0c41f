// Stand-in for Zego Express' ZegoUpdateType: how a room's stream list changed.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD
}
