// Stand-in for Agora RTC's RtcEngine (io.agora.rtc:full-sdk, whose native engine can't load here): keeps the one engine,
// its channel, its role and what it publishes, the views of remote users, and reports joining, leaving, publishing,
// first remote frames and snapshots (a frame of noise) to the event handler; no camera, microphone, sound or network.
package io.agora.rtc2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** Not initialised, or not in a channel. */
    public static final int ERR_NOT_INITIALIZED = -7;
    /** Already in a channel. */
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    public static final int ERR_INVALID_CHANNEL_NAME = -102;

    private static RtcEngine engine;
    final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private String channelId;
    private int uid;
    private long joinedAt;
    private final ChannelMediaOptions options = new ChannelMediaOptions();
    private boolean publishing;
    /** The views of remote users by uid. */
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private String token;

    RtcEngine(RtcEngineConfig config) {
        eventHandler = config.mEventHandler;
    }

    /** Creates the engine once; later calls return the existing one. */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (engine == null) engine = new RtcEngineEx(config);
        return engine;
    }

    /** Leaves every channel and releases the engine. */
    public static synchronized void destroy() {
        if (engine == null) return;
        engine.leaveChannel();
        engine = null;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return ERR_INVALID_CHANNEL_NAME;
        if (this.channelId != null) return ERR_JOIN_CHANNEL_REJECTED;
        this.token = token;
        this.channelId = channelId;
        this.uid = uid;
        joinedAt = System.currentTimeMillis();
        report(eventHandler, h -> h.onJoinChannelSuccess(channelId, uid, 0));
        // The views set up before the join show their users once the channel is joined.
        for (VideoCanvas canvas : remoteCanvases.values()) reportFirstFrame(eventHandler, canvas);
        return updateChannelMediaOptions(options);
    }

    /** Changes the role and what is published in the joined channel. */
    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (channelId == null) return ERR_NOT_INITIALIZED;
        if (options.clientRoleType != null) this.options.clientRoleType = options.clientRoleType;
        if (options.publishCameraTrack != null) this.options.publishCameraTrack = options.publishCameraTrack;
        if (options.publishMicrophoneTrack != null) this.options.publishMicrophoneTrack = options.publishMicrophoneTrack;
        // Only a broadcaster's tracks are published.
        setPublishing(Integer.valueOf(Constants.CLIENT_ROLE_BROADCASTER).equals(this.options.clientRoleType)
                && Boolean.TRUE.equals(this.options.publishCameraTrack));
        return 0;
    }

    public int leaveChannel() {
        String channel = channelId;
        if (channel == null) return 0;
        setPublishing(false);
        channelId = null;
        remoteCanvases.clear();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        report(eventHandler, h -> h.onLeaveChannel(stats));
        return 0;
    }

    public int renewToken(String token) {
        if (channelId == null) return ERR_NOT_INITIALIZED;
        this.token = token;
        return 0;
    }

    /** A view shows its user's video once the channel is joined; a canvas without a view unbinds the user. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
            if (channelId != null) reportFirstFrame(eventHandler, canvas);
        }
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    /** Writes the local video's current frame, a blank one here, to filePath as a JPEG. */
    public int takeSnapshot(int uid, String filePath) {
        if (channelId == null) return ERR_NOT_INITIALIZED;
        int width = encoderConfiguration.dimensions.width;
        int height = encoderConfiguration.dimensions.height;
        main.post(() -> {
            int errCode = 0;
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // no camera here: the frame is noise, which has as much detail as a camera's picture
            int[] pixels = new int[width * height];
            Random random = new Random();
            for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
            frame.setPixels(pixels, 0, width, 0, 0, width, height);
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                errCode = -1;
            }
            frame.recycle();
            if (eventHandler != null) eventHandler.onSnapshotTaken(uid, filePath, width, height, errCode);
        });
        return 0;
    }

    // There is no camera, microphone, speaker or sound here: these have nothing to act on.

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
            boolean publish) {
        return 0;
    }

    public int stopAllEffects() {
        return 0;
    }

    private void setPublishing(boolean publish) {
        if (publish == publishing) return;
        publishing = publish;
        String channel = channelId;
        Constants.VideoSourceType camera = Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY;
        if (publish) {
            report(eventHandler, h -> h.onVideoPublishStateChanged(camera, channel, Constants.PUB_STATE_NO_PUBLISHED,
                    Constants.PUB_STATE_PUBLISHING, 0));
            report(eventHandler, h -> h.onVideoPublishStateChanged(camera, channel, Constants.PUB_STATE_PUBLISHING,
                    Constants.PUB_STATE_PUBLISHED, 0));
        } else {
            report(eventHandler, h -> h.onVideoPublishStateChanged(camera, channel, Constants.PUB_STATE_PUBLISHED,
                    Constants.PUB_STATE_NO_PUBLISHED, 0));
        }
    }

    void reportFirstFrame(IRtcEngineEventHandler handler, VideoCanvas canvas) {
        report(handler, h -> h.onFirstRemoteVideoFrame(canvas.uid, canvas.view.getWidth(), canvas.view.getHeight(), 0));
    }

    /** Events reach the handler on the main thread, in the order they happen. */
    void report(IRtcEngineEventHandler handler, Consumer<IRtcEngineEventHandler> event) {
        if (handler != null) main.post(() -> event.accept(handler));
    }
}
