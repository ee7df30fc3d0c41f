// Stand-in for Zego Express' ZegoNetworkSpeedTestQuality: the result of a network speed test (never run here).
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
}
