/*
 * Turns a raw IM SDK message into the matching V2Message wrapper, choosing the subclass from its
 * element type.
 */
package com.example.common.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageFactory {
    private MessageFactory() {

    }


    public static V2Message getMessage(V2TIMMessage message) {
        if (message == null) return null;
        // Non-positive element types return null early; any other type without a case below also
        // falls through to null, so callers must handle a null result.
        if (message.getElemType() <= 0) {
            return null;
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                // Text and face elements share one wrapper.
                return new V2TextMessage(message);
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return new V2ImageMessage(message);
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return new V2CustomMessage(message);
        }
        return null;
    }
}
