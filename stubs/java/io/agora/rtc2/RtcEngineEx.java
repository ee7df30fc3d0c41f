// Stand-in for Agora RTC's RtcEngineEx (io.agora.rtc:full-sdk): the engine's further channels, each with its own
// event handler and remote views; no media.
package io.agora.rtc2;

import java.util.HashMap;
import java.util.Map;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngineEx extends RtcEngine {
    private final Map<String, IRtcEngineEventHandler> handlers = new HashMap<>();

    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
            IRtcEngineEventHandler eventHandler) {
        if (connection.channelId == null || connection.channelId.isEmpty()) return ERR_INVALID_CHANNEL_NAME;
        if (handlers.containsKey(connection.channelId)) return ERR_JOIN_CHANNEL_REJECTED;
        handlers.put(connection.channelId, eventHandler);
        report(eventHandler, h -> h.onJoinChannelSuccess(connection.channelId, connection.localUid, 0));
        return 0;
    }

    public int leaveChannelEx(RtcConnection connection) {
        IRtcEngineEventHandler handler = handlers.remove(connection.channelId);
        if (handler != null) report(handler, h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    /** In a joined further channel a view shows its user's video at once; without a view nothing is shown. */
    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        IRtcEngineEventHandler handler = handlers.get(connection.channelId);
        if (handler == null) return ERR_NOT_INITIALIZED;
        if (canvas.view != null) reportFirstFrame(handler, canvas);
        return 0;
    }
}
