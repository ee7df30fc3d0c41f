// Stand-in for Zego Express' ZegoMediaPlayerState: a media player's state (never reported here).
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    ;

    public int value() {
        return ordinal();
    }
}
