/*
 * Its one declared constructor takes both values, so Java supplies no no-argument constructor;
 * either value can still be changed later through its setter.
 */
package com.belvolix.net.bean.socket;

public class ProtoRedPackRequest {
    private int RedPackId;

    public ProtoRedPackRequest(int redPackId, int official) {
        RedPackId = redPackId;
        this.official = official;
    }

    private int official;

    public int getRedPackId() {
        return RedPackId;
    }

    public void setRedPackId(int RedPackId) {
        this.RedPackId = RedPackId;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }
}
