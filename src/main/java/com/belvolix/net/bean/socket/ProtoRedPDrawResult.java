/*
 * Holds one result record: status Code with ErrStr, the Gold amount, NewGold, a giver nickname,
 * the RedPackId and an official flag, all through plain getters and setters with no checks.
 */
package com.belvolix.net.bean.socket;

public class ProtoRedPDrawResult {

    private int Code;
    private String ErrStr;
    /**
     * Gold is an int while NewGold is a long, so NewGold can hold values above 2147483647 that
     * Gold cannot.
     */
    private int Gold;
    private long NewGold;
    private String GiveNickname;
    private int RedPackId;

    /**
     * Explicitly 0, matching the int default, so an unset result reports official 0.
     */
    private int official = 0;


    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int getRedPackId() {
        return RedPackId;
    }

    public void setRedPackId(int RedPackId) {
        this.RedPackId = RedPackId;
    }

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

    public int getGold() {
        return Gold;
    }

    public void setGold(int Gold) {
        this.Gold = Gold;
    }

    public long getNewGold() {
        return NewGold;
    }

    public void setNewGold(long NewGold) {
        this.NewGold = NewGold;
    }

    public String getGiveNickname() {
        return GiveNickname;
    }

    public void setGiveNickname(String GiveNickname) {
        this.GiveNickname = GiveNickname;
    }
}
