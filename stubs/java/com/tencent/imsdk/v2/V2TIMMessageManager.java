// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): creates messages; sends them, pages the C2C history, marks it read and clears it at the IM server.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMMessageManager {
    final Set<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArraySet<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return create(elem);
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMFaceElem elem = new V2TIMFaceElem();
        elem.setIndex(index);
        elem.setData(data);
        return create(elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return create(new V2TIMImageElem(imagePath));
    }

    private V2TIMMessage create(V2TIMElem elem) {
        return new V2TIMMessage(elem, V2TIMManager.getInstance().loginUser, true);
    }

    /** Sends a message to receiver: text (its elements' text), a face (its index) or an image (the file's bytes). */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        Map<String, String> params = new HashMap<>(Map.of("to", receiver));
        if (message.getImageElem() != null) {
            try {
                // Unlike the SDK, no upload progress is reported: the whole file is read at once
                // and sent Base64-encoded inside the im/send request.
                params.put("image", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(message.getImageElem().getPath()))));
            } catch (IOException e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                callback.onError(6017, "cannot read the image: " + e);
                return;
            }
            params.put("type", "image");
        } else if (message.getFaceElem() != null) {
            params.put("type", "face");
            // Only the index reaches the server and the face's data is dropped, while the SDK
            // sends both.
            params.put("content", String.valueOf(message.getFaceElem().getIndex()));
        } else {
            StringBuilder text = new StringBuilder();
            for (V2TIMElem elem = message.getTextElem(); elem != null; elem = elem.getNextElem()) {
                if (elem instanceof V2TIMTextElem) text.append(((V2TIMTextElem) elem).getText());
            }
            params.put("type", "text");
            params.put("content", text.toString());
        }
        V2TIMManager.getInstance().call("im/send", params, new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                message.sent(data.getAsJsonObject());
                if (message.getImageElem() != null) message.getImageElem().setUrl(data.getAsJsonObject().get("content").getAsString());
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                callback.onError(code, desc);
            }
        });
    }

    /** Up to count messages older than lastMsg (or the newest when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        Map<String, String> params = Map.of("peer", userID, "count", String.valueOf(count), "before", String.valueOf(lastMsg == null ? 0 : lastMsg.seq));
        V2TIMManager.getInstance().call("im/history", params, new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<V2TIMMessage> page = new ArrayList<>();
                for (JsonElement message : data.getAsJsonArray()) page.add(V2TIMMessage.fromServer(message.getAsJsonObject()));
                callback.onSuccess(page);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().call("im/clear", Map.of("peer", userID), done(callback));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().call("im/read", Map.of("peer", userID), done(callback));
    }

    private static V2TIMValueCallback<JsonElement> done(V2TIMCallback callback) {
        return new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
