// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): result of a call without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
