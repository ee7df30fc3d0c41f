// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): connection and account events.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
    }
}
