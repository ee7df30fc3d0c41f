// Stand-in for Zego Express' ZegoAudioEffectPlayer: tracks loaded effects and their play state, reporting like the player, without sound.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

public final class ZegoAudioEffectPlayer {
    /** Reported when the effect's file cannot be read. */
    private static final int ERROR_RESOURCE = -1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, String> resources = new HashMap<>();
    private final Map<Integer, ZegoAudioEffectPlayState> states = new HashMap<>();
    private IZegoAudioEffectPlayerEventHandler eventHandler;

    ZegoAudioEffectPlayer() {
    }

    public void setEventHandler(IZegoAudioEffectPlayerEventHandler handler) {
        eventHandler = handler;
    }

    /** Remembers path under audioEffectID; the callback gets 0, or an error when the file cannot be read. */
    public void loadResource(int audioEffectID, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {
        boolean readable = path != null && new File(path).canRead();
        if (readable) resources.put(audioEffectID, path);
        // A file that cannot be read gives -1, which is this stub's own code rather than one of
        // the SDK's error codes, and nothing is loaded into memory.
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(readable ? 0 : ERROR_RESOURCE));
    }

    public void unloadResource(int audioEffectID) {
        resources.remove(audioEffectID);
    }

    /** An empty path plays the loaded resource. */
    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config) {
        String file = path == null || path.isEmpty() ? resources.get(audioEffectID) : path;
        boolean readable = file != null && new File(file).canRead();
        // A started effect stays PLAYING until stop is called, because nothing here plays through
        // to an end; the real player reports NO_PLAY by itself when the effect finishes.
        report(audioEffectID, readable ? ZegoAudioEffectPlayState.PLAYING : ZegoAudioEffectPlayState.NO_PLAY,
                readable ? 0 : ERROR_RESOURCE);
    }

    public void stop(int audioEffectID) {
        ZegoAudioEffectPlayState state = states.get(audioEffectID);
        if (state != null && state != ZegoAudioEffectPlayState.NO_PLAY) report(audioEffectID, ZegoAudioEffectPlayState.NO_PLAY, 0);
    }

    public void stopAll() {
        for (Integer id : new ArrayList<>(states.keySet())) stop(id);
    }

    public void pause(int audioEffectID) {
        if (states.get(audioEffectID) == ZegoAudioEffectPlayState.PLAYING) report(audioEffectID, ZegoAudioEffectPlayState.PAUSING, 0);
    }

    public void resume(int audioEffectID) {
        if (states.get(audioEffectID) == ZegoAudioEffectPlayState.PAUSING) report(audioEffectID, ZegoAudioEffectPlayState.PLAYING, 0);
    }

    /** No sound is played, so there is no volume to change. */
    public void setVolume(int audioEffectID, int volume) {
    }

    private void report(int audioEffectID, ZegoAudioEffectPlayState state, int errorCode) {
        states.put(audioEffectID, state);
        IZegoAudioEffectPlayerEventHandler handler = eventHandler;
        if (handler != null) main.post(() -> handler.onAudioEffectPlayStateUpdate(this, audioEffectID, state, errorCode));
    }
}
