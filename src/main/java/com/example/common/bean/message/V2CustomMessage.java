/*
 * Wraps an IM custom-element message and sorts its JSON payload into gift, typing, system or
 * invalid when it is constructed. parse decides the type and fills either privateGiftMessage or
 * data; showMessage, getSummary and getData then read only what parse stored. Gift messages render
 * an inflated gift layout in the bubble, and every other type renders data as plain text. Custom
 * messages are never saved.
 */
package com.example.common.bean.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.common.R;
import com.example.common.databinding.ItemMessageBinding;
import com.example.glide.ImageLoader;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

/**
 * 自定义消息（注意区分和自定义表情消息的区别）
 */
public class V2CustomMessage extends V2Message {

    /**
     * Instance field built from the runtime class name; it shadows the base class's TAG for the
     * log calls in this class.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * userAction value that marks a typing notification.
     */
    private final int TYPE_TYPING = 14;

    public enum Type {
        TYPING,    // 正在输入
        INVALID,    // 非法type，一般用于判断自定义消息是否合法
        GIFT,
        SYSTEM,
    }

    /**
     * Set by parse during construction, which starts from INVALID, so it is not null afterwards
     * unless setType is given null.
     */
    private Type type;
    private String data;
    /**
     * Separate from the base class's private desc: getDesc returns this value, while the base
     * showDesc displays only what setDesc stored there.
     */
    private String desc; //发送消息的概要显示,通过 desc 接口可以获取
    private PrivateGiftMessage privateGiftMessage;

    public V2CustomMessage(V2TIMMessage message) {
        this.message = message;
        // Expects a custom element; MessageFactory routes only custom-type messages to this
        // constructor.
        V2TIMCustomElem elem = message.getCustomElem();
        // parse catches its own exceptions, so a malformed payload does not abort construction,
        // and desc is still read afterwards.
        parse(elem.getData());
        desc = elem.getDescription();
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public PrivateGiftMessage getPrivateGiftMessage() {
        return privateGiftMessage;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    private void parse(byte[] data) {
        // Default result when no branch below recognizes the payload, for example an empty data
        // value with a userAction other than 14.
        type = Type.INVALID;
        try {
            String customData = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(customData);
            // A missing or JSON-null data key makes the payload a system notice, and the raw text
            // is kept.
            if (!jsonObject.isNull("data")) {
                if (!TextUtils.isEmpty(jsonObject.getString("data"))) {
                    // A non-empty data value marks a gift; the whole payload, not just data, is
                    // mapped onto PrivateGiftMessage.
                    this.type = Type.GIFT;
                    Gson gson = new Gson();
                    PrivateGiftMessage privateGiftMessage = gson.fromJson(customData, PrivateGiftMessage.class);
                    this.privateGiftMessage = privateGiftMessage;
                } else {
                    // Reached only when data is an empty string; getInt throws if userAction is
                    // absent, which sends control to the catch block and turns the message into
                    // SYSTEM.
                    if (jsonObject.getInt("userAction") == TYPE_TYPING) {
                        this.type = Type.TYPING;
                        this.data = jsonObject.getString("actionParam");
                        // The end-of-input status marks the message invalid again, while data
                        // keeps the action string.
                        if (this.data.equals("EIMAMSG_InputStatus_End")) {
                            type = Type.INVALID;
                        }
                    }
                }
            } else {
                this.data = customData;
                this.type = Type.SYSTEM;
            }
        } catch (Exception e) {
            Log.e(TAG, "parse json error");
            try {
                this.data = new String(data, "UTF-8");
                this.type = Type.SYSTEM;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * 显示消息
     *
     * @param viewHolder 界面ViewHolder
     * @param context    显示消息的上下文
     */
    @Override
    public void showMessage(ItemMessageBinding viewHolder, Context context) {
        // Removes views and the click handler left in the bubble by a previous bind of this row.
        clearView(viewHolder);
        if (type == Type.GIFT) {
            //礼物自定义消息
            View giftView = View.inflate(context, R.layout.layout_private_chat_send_gift, null);

            TextView tv_status = giftView.findViewById(R.id.tv_send_desc);
            ImageView iv_gift = giftView.findViewById(R.id.iv_send_gift);
            tv_status.setTextColor(Color.BLACK);

            // The sender sees an outgoing line and the receiver an incoming one, each built from
            // the gift count and the gift title.
            if (isSelf()) {
                tv_status.setText("我送出了" + privateGiftMessage.getGiftCount() + "个" + privateGiftMessage.getData().getTitle());
            } else {
                tv_status.setText("您收到了" + privateGiftMessage.getGiftCount() + "个" + privateGiftMessage.getData().getTitle());
            }
            ImageLoader.INSTANCE.display(iv_gift, privateGiftMessage.getData().getResource_paths().getIconUrl(), R.drawable.ic_image_loading, R.drawable.ic_image_error);
            // getBubbleView picks the left or right bubble from the sender, so the gift layout
            // lands on the matching side.
            getBubbleView(viewHolder).addView(giftView);

            showStatus(viewHolder);
            return;
        } else {
            clearView(viewHolder);
            // This branch applies the left-side bubble background to leftMessage, whichever side
            // the message is on.
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_bg_chat_left);
            viewHolder.leftMessage.setBackground(drawable);
            TextView tv_status = new TextView(Utils.getApp());
            // Size is in points, not scaled pixels, so it does not follow the system font-scale
            // setting.
            tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14);
            tv_status.setMaxEms(20);
            tv_status.setGravity(Gravity.LEFT);
            tv_status.setTextColor(Color.BLACK);
            // For TYPING this is the actionParam string; for SYSTEM it is the raw payload.
            tv_status.setText(data);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tv_status.setLayoutParams(params2);
            getBubbleView(viewHolder).addView(tv_status);
            showStatus(viewHolder);
            return;
        }
    }

    public String getSummary() {
        // Typing and invalid messages give an empty summary rather than null.
        if (type == Type.GIFT) {
            return "[礼物]";
        } else if (type == Type.SYSTEM) {
            return data;
        } else {
            return "";
        }
    }

    /**
     * 自定义消息不用保存
     */
    @Override
    public void save() {

    }
}
