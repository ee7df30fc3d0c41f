// Stand-in for Agora RTC's ChannelMediaOptions (io.agora.rtc:full-sdk): a null field leaves the current setting as it is.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
}
