/*
 * Holds one int, DUserId, through a plain getter and setter; it reads 0 until set.
 */
package com.belvolix.net.bean.socket;

public class ProFollowRequest {
    private int DUserId;

    public int getDUserId() {
        return DUserId;
    }

    public void setDUserId(int DUserId) {
        this.DUserId = DUserId;
    }
}
