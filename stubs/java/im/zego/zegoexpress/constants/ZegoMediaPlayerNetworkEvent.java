// Stand-in for Zego Express' ZegoMediaPlayerNetworkEvent: a media player's network event (never reported here).
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    ;

    public int value() {
        return ordinal();
    }
}
