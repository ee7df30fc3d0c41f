// Stand-in for Zego Express' ZegoRoomStateChangedReason: why the room's login state changed.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING, LOGINED, LOGIN_FAILED, LOGOUT, LOGOUT_FAILED, RECONNECTING, RECONNECTED, RECONNECT_FAILED, KICK_OUT;

    public int value() {
        return ordinal();
    }
}
