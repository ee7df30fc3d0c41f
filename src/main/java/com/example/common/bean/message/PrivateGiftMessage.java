package com.example.common.bean.message;

import com.belvolix.net.bean.api.result.GiftInfo;

/**
 * The payload of a private-chat gift message, read by Gson from the custom element's JSON: the
 * gift in "data" and how many were sent in "giftCount".
 */
public class PrivateGiftMessage {
    private int giftCount;
    private GiftInfo data;

    public int getGiftCount() {
        return giftCount;
    }

    public GiftInfo getData() {
        return data;
    }
}
