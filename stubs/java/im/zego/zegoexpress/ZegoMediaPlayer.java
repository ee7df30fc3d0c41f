// Stand-in for Zego Express' ZegoMediaPlayer: checks the resource it is given; shows and plays nothing.
package im.zego.zegoexpress;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.entity.ZegoCanvas;

public final class ZegoMediaPlayer {
    /** Reported when the resource is neither a readable file nor a network address. */
    private static final int ERROR_RESOURCE = -1;
    private final Handler main = new Handler(Looper.getMainLooper());

    ZegoMediaPlayer() {
    }

    /** The callback gets 0 for a readable file or an http(s) address, else an error. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        String scheme = path == null ? null : Uri.parse(path).getScheme();
        boolean usable = path != null && ("http".equals(scheme) || "https".equals(scheme) || new File(path).canRead());
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(usable ? 0 : ERROR_RESOURCE));
    }

    /** There is no picture or sound here: these have nothing to act on. */
    public void setPlayerCanvas(ZegoCanvas canvas) {
    }

    public void setPlayVolume(int volume) {
    }

    public void enableRepeat(boolean enable) {
    }

    public void start() {
    }
}
