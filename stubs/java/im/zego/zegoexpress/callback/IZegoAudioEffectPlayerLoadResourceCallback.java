// Stand-in for Zego Express' IZegoAudioEffectPlayerLoadResourceCallback: the result of loading an audio effect.
package im.zego.zegoexpress.callback;

public interface IZegoAudioEffectPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
