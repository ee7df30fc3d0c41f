// Stand-in for Zego Express' ZegoAudioEffectPlayState: the play state of one audio effect.
package im.zego.zegoexpress.constants;

public enum ZegoAudioEffectPlayState {
    NO_PLAY, PLAYING, PAUSING
}
