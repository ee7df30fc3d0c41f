// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): result of a call that yields a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
