// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): result of an image download.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
