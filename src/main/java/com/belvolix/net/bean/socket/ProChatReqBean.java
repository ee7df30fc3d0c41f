/*
 * Holds four values (CmdId, DUserID, Content and ChatType), each read and written through a plain
 * getter and setter with no checks. The ints read 0 and Content reads null until set.
 */
package com.belvolix.net.bean.socket;

public class ProChatReqBean {
    private int CmdId;
    private int DUserID;
    private String Content;
    private int ChatType;

    public int getCmdId() {
        return CmdId;
    }

    public void setCmdId(int cmdId) {
        CmdId = cmdId;
    }

    public int getDUserID() {
        return DUserID;
    }

    public void setDUserID(int DUserID) {
        this.DUserID = DUserID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        ChatType = chatType;
    }
}
