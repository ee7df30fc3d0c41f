/*
 * Holds a status Code, error text ErrStr, a NewGold amount as a long and a UserId, each through a
 * plain getter and setter. Code reads 0 and ErrStr null until set.
 */
package com.belvolix.net.bean.socket;

public class ProtoRedPCreateRequest {

    private int Code;
    private String ErrStr;
    private long NewGold;
    private int UserId;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrStr() {
        return ErrStr;
    }

    public void setErrStr(String ErrStr) {
        this.ErrStr = ErrStr;
    }

    public long getNewGold() {
        return NewGold;
    }

    public void setNewGold(long NewGold) {
        this.NewGold = NewGold;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
