// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): one message, carrying its first element (further ones are chained on it).
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private String msgID = UUID.randomUUID().toString();
    private long timestamp = System.currentTimeMillis() / 1000;
    /** The server's number of the message (0 until it is sent): the history pages by it. */
    long seq;
    private final V2TIMElem elem;
    private final String sender;
    private final boolean self;
    String nickName;
    /** The other user of the C2C conversation. */
    String userID;
    int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(V2TIMElem elem, String sender, boolean self) {
        this.elem = elem;
        this.sender = sender;
        this.self = self;
    }

    /** A message as the server holds it: {seq, from, to, type (text, face, image), content, time}. */
    static V2TIMMessage fromServer(JsonObject json) {
        String content = json.get("content").getAsString();
        V2TIMElem elem;
        switch (json.get("type").getAsString()) {
            case "image":
                elem = new V2TIMImageElem(null);
                ((V2TIMImageElem) elem).setUrl(content);
                break;
            case "face":
                V2TIMFaceElem face = new V2TIMFaceElem();
                face.setIndex(Integer.parseInt(content));
                elem = face;
                break;
            default:
                V2TIMTextElem text = new V2TIMTextElem();
                text.setText(content);
                elem = text;
        }
        String from = json.get("from").getAsString();
        V2TIMMessage message = new V2TIMMessage(elem, from, from.equals(V2TIMManager.getInstance().loginUser));
        message.sent(json);
        return message;
    }

    /** Takes the server's record of the message: its number, time and conversation. */
    void sent(JsonObject json) {
        seq = json.get("seq").getAsLong();
        msgID = "msg-" + seq;
        timestamp = json.get("time").getAsLong();
        userID = self ? json.get("to").getAsString() : json.get("from").getAsString();
        status = V2TIM_MSG_STATUS_SEND_SUCC;
    }

    public int getElemType() {
        if (elem instanceof V2TIMTextElem) return V2TIM_ELEM_TYPE_TEXT;
        if (elem instanceof V2TIMCustomElem) return V2TIM_ELEM_TYPE_CUSTOM;
        if (elem instanceof V2TIMImageElem) return V2TIM_ELEM_TYPE_IMAGE;
        if (elem instanceof V2TIMFaceElem) return V2TIM_ELEM_TYPE_FACE;
        return 0;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elem instanceof V2TIMFaceElem ? (V2TIMFaceElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserID() {
        return userID;
    }

    public int getStatus() {
        return status;
    }
}
