// Stand-in for Agora RTC's RtcConnection (io.agora.rtc:full-sdk): a further channel and the local user's id in it.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }
}
