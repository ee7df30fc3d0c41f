// Stand-in for Zego Express' ZegoPlayerState: the state of a played stream.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING;

    public int value() {
        return ordinal();
    }
}
