// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): one element of a message; further elements are chained after it.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    private V2TIMElem nextElem;

    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.nextElem != null) last = last.nextElem;
        last.nextElem = elem;
    }

    public V2TIMElem getNextElem() {
        return nextElem;
    }

    public static class V2ProgressInfo {
    }
}
