// Stand-in for Zego Express' ZegoPlayerConfig: how a stream is played.
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    public ZegoCDNConfig cdnConfig;
}
