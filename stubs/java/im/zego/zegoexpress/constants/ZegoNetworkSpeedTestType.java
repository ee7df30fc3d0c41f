// Stand-in for Zego Express' ZegoNetworkSpeedTestType: the direction of a network speed test (never run here).
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
}
