// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): an emoticon element (index and data).
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem {
    private int index;
    private byte[] data;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
