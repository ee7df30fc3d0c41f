/*
 * Holds one gold-win record: a user id, name and image, the amount won and the user's own gold, an
 * award name, and two media paths for audio and a webp image. Each field has a plain getter and
 * setter with no checks. The int reads 0, the doubles 0.0 and the strings null until set.
 */
package com.belvolix.net.bean.socket;

public class ProtoGoldRequest {
    private int UserId;
    private String UserName;
    private String UserImage;
    /**
     * Both gold amounts are doubles, so fractional amounts are kept rather than rounded.
     */
    private double WinGold;
    private double SelfGold;
    private String AwardName;
    private String Audio_path;
    private String Webp_path;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public double getWinGold() {
        return WinGold;
    }

    public void setWinGold(double winGold) {
        WinGold = winGold;
    }

    public double getSelfGold() {
        return SelfGold;
    }

    public void setSelfGold(double selfGold) {
        SelfGold = selfGold;
    }

    public String getAwardName() {
        return AwardName;
    }

    public void setAwardName(String awardName) {
        AwardName = awardName;
    }

    public String getAudio_path() {
        return Audio_path;
    }

    public void setAudio_path(String audio_path) {
        Audio_path = audio_path;
    }

    public String getWebp_path() {
        return Webp_path;
    }

    public void setWebp_path(String webp_path) {
        Webp_path = webp_path;
    }
}
