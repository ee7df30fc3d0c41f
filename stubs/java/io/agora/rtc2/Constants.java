// Stand-in for Agora RTC's Constants (io.agora.rtc:full-sdk): the values that the app passes and reads.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int PUB_STATE_IDLE = 0;
    public static final int PUB_STATE_NO_PUBLISHED = 1;
    public static final int PUB_STATE_PUBLISHING = 2;
    public static final int PUB_STATE_PUBLISHED = 3;

    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY
    }
}
