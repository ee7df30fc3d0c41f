// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): a user's online status (1 online, 2 offline).
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    private final int statusType;

    V2TIMUserStatus(int statusType) {
        this.statusType = statusType;
    }

    public int getStatusType() {
        return statusType;
    }
}
