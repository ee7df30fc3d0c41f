// Stand-in for Zego Express' ZegoCustomVideoProcessConfig: how captured video is handed to custom processing.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType;
}
