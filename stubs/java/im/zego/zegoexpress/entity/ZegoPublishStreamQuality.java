// Stand-in for Zego Express' ZegoPublishStreamQuality: the quality of the published stream.
package im.zego.zegoexpress.entity;

public class ZegoPublishStreamQuality {
    /** Round-trip time in ms. */
    public double rtt;
}
