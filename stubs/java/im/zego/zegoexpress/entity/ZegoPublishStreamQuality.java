// Stand-in for Zego Express' ZegoPublishStreamQuality: the quality of the published stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    /** Round-trip time in ms. */
    public double rtt;
    /** The overall quality level. */
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
}
