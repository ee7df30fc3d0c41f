// Stand-in for Zego Express' IZegoMediaPlayerLoadResourceCallback: the result of loading a media player's resource.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
