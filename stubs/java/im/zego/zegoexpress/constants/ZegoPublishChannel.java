// Stand-in for Zego Express' ZegoPublishChannel: the channel a stream is published on.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
