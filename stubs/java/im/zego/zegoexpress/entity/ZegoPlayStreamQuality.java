// Stand-in for Zego Express' ZegoPlayStreamQuality: the quality of a played stream (never reported here).
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
}
