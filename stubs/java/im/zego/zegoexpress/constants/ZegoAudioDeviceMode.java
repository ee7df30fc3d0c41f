// Stand-in for Zego Express' ZegoAudioDeviceMode: how the audio device is used.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    GENERAL
}
