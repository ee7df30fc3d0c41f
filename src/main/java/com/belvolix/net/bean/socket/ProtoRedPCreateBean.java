/*
 * Holds five values (TotalGold, Num, RedPwd, TaskId and IsRightNow), each read and written through
 * a plain getter and setter with no check on range, sign or zero.
 */
package com.belvolix.net.bean.socket;

public class ProtoRedPCreateBean {

    private int TotalGold;
    private int Num;
    private String RedPwd;
    private int TaskId;
    /**
     * Explicitly 0, the same value an int field has anyway, so an unset object reports 0.
     */
    private int IsRightNow = 0;

    public int getTotalGold() {
        return TotalGold;
    }

    public void setTotalGold(int TotalGold) {
        this.TotalGold = TotalGold;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public String getRedPwd() {
        return RedPwd;
    }

    public void setRedPwd(String RedPwd) {
        this.RedPwd = RedPwd;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    public int getIsRightNow() {
        return IsRightNow;
    }

    public void setIsRightNow(int IsRightNow) {
        this.IsRightNow = IsRightNow;
    }
}
