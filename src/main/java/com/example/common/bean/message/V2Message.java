/*
 * Base wrapper around one IM SDK message that the chat list binds into an item view. getBubbleView
 * sets up the sender side, timestamp, description and sensitive-word notice, then returns the
 * bubble container. Subclasses call clearView, add their content to that bubble in showMessage,
 * then call showStatus. The wrapped message is package-visible and assigned by subclass
 * constructors, and each method that reads it assumes it is non-null.
 */
package com.example.common.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvolix.core.utils.CommonUtil;
import com.example.common.databinding.ItemMessageBinding;
import com.example.common.utils.MessageUtils;
import com.example.glide.ImageLoader;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class V2Message {
    protected final String TAG = "Message";

    public String getTimeSystem() {
        // SDK timestamps are in seconds, so multiplying by 1000L gives the milliseconds the
        // formatter receives.
        return CommonUtil.INSTANCE.parseDateTimeSystemMsg(message.getTimestamp() * 1000L);
    }


    /**
     * 获取消息entity
     *
     * @return 消息entity
     */
    public V2TIMMessage getMessage() {
        return message;
    }

    /**
     * 获取显示气泡的view
     *
     * @param viewHolder ViewHolder
     * @return 气泡view
     */
    public RelativeLayout getBubbleView(ItemMessageBinding viewHolder) {
        // Each call also resets the row's shared views, so calling it twice per bind, as clearView
        // does, repeats this work but returns the same container.
        viewHolder.systemMessage.setVisibility(View.GONE);
        showDesc(viewHolder);
        showSensitiveWordsDesc(viewHolder);
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            // Own messages hide the right avatar and show no sender name.
            viewHolder.rightAvatar.setVisibility(View.GONE);
            viewHolder.tvMsgTimeRight.setText(MessageUtils.INSTANCE.getChatTimeStr(message.getTimestamp()));
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            // Incoming messages show the sender's nickname and the time on the left.
            viewHolder.sender.setText(message.getNickName());
            viewHolder.tvMsgTime.setText(MessageUtils.INSTANCE.getChatTimeStr(message.getTimestamp()));
            return viewHolder.leftMessage;
        }
    }

    /**
     * 显示消息的发送状态
     *
     * @param viewHolder ViewHolder
     */
    public void showStatus(ItemMessageBinding viewHolder) {
        // A status with no case here leaves both indicators as the previous bind set them.
        switch (message.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                viewHolder.sendError.setVisibility(View.VISIBLE);
                viewHolder.sending.setVisibility(View.GONE);
                // A failed send also hides the left panel.
                viewHolder.leftPanel.setVisibility(View.GONE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                viewHolder.sendError.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.GONE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                viewHolder.sendError.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取消息概要
     *
     * @return 消息概要
     */
    public abstract String getSummary();

    /**
     * 显示消息
     *
     * @param viewHolder 界面ViewHolder
     * @param context    显示消息的上下文
     */
    public abstract void showMessage(ItemMessageBinding viewHolder, Context context);

    /**
     * 是否是自己发出的消息
     *
     * @return true - 该消息是自己发出的 | false - 该消息是别人发出的
     */
    public boolean isSelf() {
        return message.isSelf();
    }

    public abstract void save();

    public void remove() {
        // Afterwards any method that reads message, such as isSelf or getBubbleView, throws
        // NullPointerException, so call this only once the wrapper is no longer shown.
        if (message != null) message = null;
    }


    private boolean hasTime;

    public boolean getHasTime() {
        return hasTime;
    }

    public void setHasTime(V2TIMMessage last) {
        if (last == null) {
            // With no previous message the time header is always shown.
            hasTime = true;
            return;
        }
        // Timestamps are in seconds, so the gap must exceed 300: 1000 after 600 gives 400 and
        // shows the time, while a gap of exactly 300 does not.
        hasTime = message.getTimestamp() - last.getTimestamp() > 5 * 60;
    }

    /**
     * 判断消息是否发送失败
     *
     * @return 消息是否发送失败
     */
    public boolean isSendFail() {
        return message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
    }

    protected void clearView(ItemMessageBinding viewHolder) {
        // getBubbleView runs twice here, each time returning the same side's container, so both
        // the children and the click listener are reset.
        getBubbleView(viewHolder).removeAllViews();
        getBubbleView(viewHolder).setOnClickListener(null);
    }

    /**
     * 获取消息发送方
     */
    public String getSender() {
        // A null sender becomes an empty string, so getRevokeSummary never prints the word null.
        return message.getSender() == null ? "" : message.getSender();
    }


    V2TIMMessage message;

    /**
     * showDesc displays this in rightDesc on either side; a subclass field of the same name does
     * not change what is shown.
     */
    private String desc; //发送消息的概要显示,通过 desc 接口可以获取

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private void showDesc(ItemMessageBinding viewHolder) {
        // Null and empty both hide the description row.
        if (desc != null && !desc.equals("")) {
            viewHolder.rightDesc.setVisibility(View.VISIBLE);
            viewHolder.rightDesc.setText(desc);
        } else {
            viewHolder.rightDesc.setVisibility(View.GONE);
        }
    }

    private String sensitiveWordsDesc;

    public String getSensitiveWordsDesc() {
        return sensitiveWordsDesc;
    }

    public void setSensitiveWordsDesc(String sensitiveWordsDesc) {
        this.sensitiveWordsDesc = sensitiveWordsDesc;
    }

    private void showSensitiveWordsDesc(ItemMessageBinding viewHolder) {
        // Same rule as showDesc: null or empty hides the notice.
        if (TextUtils.isEmpty(sensitiveWordsDesc)) {
            viewHolder.tvSensitiveWords.setVisibility(View.GONE);
        } else {
            viewHolder.tvSensitiveWords.setVisibility(View.VISIBLE);
            viewHolder.tvSensitiveWords.setText(sensitiveWordsDesc);
        }
    }

    public void setIcon(Context context, String url, ImageView icon) {
        // Loads the URL through the face-specific loader; context is not used.
        ImageLoader.INSTANCE.displayFace(icon, url);
    }

    String getRevokeSummary() {
        int status = this.message.getStatus();
        // Only status 4 produces a summary; every other status returns null, which callers must
        // handle.
        if (status == 4) {
            return getSender() + "撤回了一条消息";
        }
        return null;
    }

    private String leftImgPath;

    public String getLeftImgPath() {
        return leftImgPath;
    }

    public void setLeftImgPath(String leftImgPath) {
        this.leftImgPath = leftImgPath;
    }

    private String rightImgPath;

    public String getRightImgPath() {
        return rightImgPath;
    }

    public void setRightImgPath(String rightImgPath) {
        this.rightImgPath = rightImgPath;
    }
}
