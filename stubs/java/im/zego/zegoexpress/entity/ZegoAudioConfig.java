// Stand-in for Zego Express' ZegoAudioConfig: how audio is published.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioCodecID;

public class ZegoAudioConfig {
    public ZegoAudioCodecID codecID;
}
