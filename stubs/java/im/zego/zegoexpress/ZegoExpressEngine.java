// Stand-in for Zego Express' ZegoExpressEngine: keeps the one engine, its room and its published and played streams, and reports their states to the event handler; no camera, microphone, sound or network.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public final class ZegoExpressEngine {
    /** Reported when a CDN address is removed that was never added to the stream. */
    private static final int ERROR_NO_CDN_URL = -1;
    private static ZegoExpressEngine engine;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Receives the engine's events. */
    private IZegoEventHandler eventHandler;
    private String roomID;
    private String publishingStreamID;
    private final Set<String> playingStreamIDs = new HashSet<>();
    /** The CDN addresses each stream is relayed to. */
    private final Map<String, Set<String>> cdnUrls = new HashMap<>();
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Creates the engine once; later calls return the existing one. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    /** There are no log files or advanced settings here. */
    public static void setLogConfig(ZegoLogConfig config) {
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    public void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    /** Logs in to roomID, leaving any earlier room: the callback gets 0 and the handler LOGINED. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        if (callback != null) main.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
        // Here the room goes straight to LOGINED and the callback always gets 0; the real engine
        // first reports LOGINING, needs the network and can fail with an error code.
        report(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
    }

    /** Stops publishing and playing, then leaves the room. */
    public void logoutRoom() {
        stopPublishingStream();
        for (String streamID : new ArrayList<>(playingStreamIDs)) stopPlayingStream(streamID);
        String room = roomID;
        roomID = null;
        if (room != null) report(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    /** Publishing another stream replaces the current one. */
    public void startPublishingStream(String streamID) {
        // roomID is never checked, here or in startPlayingStream, so publishing and playing work
        // without a room; the real engine refuses both before loginRoom.
        if (streamID == null || streamID.equals(publishingStreamID)) return;
        stopPublishingStream();
        publishingStreamID = streamID;
        reportPublisher(streamID, ZegoPublisherState.PUBLISH_REQUESTING);
        reportPublisher(streamID, ZegoPublisherState.PUBLISHING);
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        publishingStreamID = null;
        if (streamID != null) reportPublisher(streamID, ZegoPublisherState.NO_PUBLISH);
    }

    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        Set<String> urls = cdnUrls.get(streamID);
        if (urls == null) cdnUrls.put(streamID, urls = new HashSet<>());
        urls.add(targetURL);
        if (callback != null) main.post(() -> callback.onPublisherUpdateCdnUrlResult(0));
    }

    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        Set<String> urls = cdnUrls.get(streamID);
        boolean removed = urls != null && urls.remove(targetURL);
        // -1 is this stub's own code, not one of the SDK's error codes.
        if (callback != null) main.post(() -> callback.onPublisherUpdateCdnUrlResult(removed ? 0 : ERROR_NO_CDN_URL));
    }

    /** Nobody else watches the stream here, so the extra info is only acknowledged. */
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        if (callback != null) main.post(() -> callback.onPublisherSetStreamExtraInfoResult(0));
    }

    public void startPlayingStream(String streamID) {
        if (streamID == null || !playingStreamIDs.add(streamID)) return;
        reportPlayer(streamID, ZegoPlayerState.PLAY_REQUESTING);
        reportPlayer(streamID, ZegoPlayerState.PLAYING);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        // The canvas is ignored, so no video is drawn in its view; the real engine renders the
        // stream there.
        startPlayingStream(streamID);
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        // The player config is ignored, so any resource mode or CDN source it names changes
        // nothing in this stub.
        startPlayingStream(streamID);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        startPlayingStream(streamID);
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreamIDs.remove(streamID)) reportPlayer(streamID, ZegoPlayerState.NO_PLAY);
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        if (config != null) videoConfig = config;
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    /** The player holds nothing to free. */
    public void destroyMediaPlayer(ZegoMediaPlayer player) {
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return new ZegoAudioEffectPlayer();
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer player) {
        player.stopAll();
        player.setEventHandler(null);
    }

    // There is no camera, microphone, speaker or captured video here: these have nothing to act on.

    public void enableCamera(boolean enable) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
    }

    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
    }

    public void muteMicrophone(boolean mute) {
    }

    public void muteSpeaker(boolean mute) {
    }

    public void startSoundLevelMonitor() {
    }

    public void stopSoundLevelMonitor() {
    }

    private void reportPublisher(String streamID, ZegoPublisherState state) {
        // In this stub every publisher and player update carries error code 0 and empty extended
        // data, because nothing here can fail.
        report(h -> h.onPublisherStateUpdate(streamID, state, 0, new JSONObject()));
    }

    private void reportPlayer(String streamID, ZegoPlayerState state) {
        report(h -> h.onPlayerStateUpdate(streamID, state, 0, new JSONObject()));
    }

    /** Events reach the handler on the main thread, in the order they happen. */
    private void report(Consumer<IZegoEventHandler> event) {
        IZegoEventHandler handler = eventHandler;
        if (handler != null) main.post(() -> event.accept(handler));
    }
}
