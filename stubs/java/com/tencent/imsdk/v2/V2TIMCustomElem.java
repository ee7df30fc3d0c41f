// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): a custom element (payload bytes and description).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private byte[] data;
    private String description;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
