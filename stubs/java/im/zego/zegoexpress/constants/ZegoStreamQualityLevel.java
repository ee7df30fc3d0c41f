// Stand-in for Zego Express' ZegoStreamQualityLevel: a network quality level (never reported here).
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel {
    EXCELLENT, GOOD, MEDIUM, BAD, DIE, UNKNOWN
}
