/*
 * Carries one gift-giving event: a list of gift objects, the gift's id, name, icon, effect path,
 * count and running total, the anchor, the user and the giving user, lucky-gift winnings, room and
 * red-packet details, and a status code with error text. Fields are private and reached only
 * through getters and, except for Special_path_v2, setters that store values as given without
 * checks. Unset numbers read 0 and unset strings read null, apart from RoomId and room_pic, which
 * start as empty strings.
 */
package com.belvolix.net.bean.socket;

import java.util.List;

public class ProtoGivePropRequest {
    // 礼物对象List
    private List<DrawGiftBean> Arrs;
    // 主播id
    private int AnchorId;
    // 主播昵称
    private String AnchorName;
    // 错误码 0正常
    private int Code;
    // 礼物id
    private int PropId;
    // 礼物图标
    private String PropImg;
    // 礼物特效
    private String Special_path_v2;
    // 礼物名称
    private String PropName;
    // 赠送数量
    private int Num;
    // 累计数量
    private int TotalNum;
    // 用户id
    private int DUserId;
    // 用户头像
    private String DUserImg;
    // 用户昵称
    private String DUserNickName;
    //  用户余额
    private double DUserPeas;
    /**
     * An int count that reads 0 until set; nothing in this class relates it to Num or TotalNum.
     */
    private int SNewPropNum;
    // 赠送人id
    private int SUserId;
    // 赠送用户头像
    private String SUserImg;
    // 赠送昵称
    private String SUserNickName;
    /**
     * An int level stored alongside the SUser fields; it reads 0 until set.
     */
    private int SUserLevel;
    // 幸运礼物赢的金币
    private String SGold;
    // 幸运礼物中奖倍数
    private int Multiple;
    /**
     * A double, while SGold above is text; each is set on its own and nothing keeps them in step.
     */
    private double WinGold;
    // 房间id
    private String RoomId = "";
    /**
     * Like RoomId, this starts as an empty string rather than null, so reading it before any
     * setter never returns null.
     */
    private String room_pic = "";
    /**
     * Explicitly 0, the same as the int default, so an unset object reports official 0.
     */
    private int official = 0;
    /**
     * Held as a long, so ids beyond the int range are kept whole.
     */
    private long red_packet_id; // 红包id

    /**
     * A double with its own getter and setter; it reads 0.0 until set.
     */
    private double GoldWaterDay;
    public double getGoldWaterDay() {
        return GoldWaterDay;
    }

    public void setGoldWaterDay(double goldWaterDay) {
        GoldWaterDay = goldWaterDay;
    }
    // 错误信息
    private String ErrStr;
    //    单次是否全服广播
    private int IsFloating;
    //    粉丝灯牌提示(1：提示，2：不提示)
    private int FansPropTip;
    //    是否透传(1.透传  2.不透传)
    private int IsTransmit;

    /**
     * Two int flags whose values are not defined in this class; both read 0 until set.
     */
    private int IsFirst;
    private int IsLoveYouProp;

    public int getIsFirst() {
        return IsFirst;
    }

    public void setIsFirst(int isFirst) {
        IsFirst = isFirst;
    }

    public int getIsLoveYouProp() {
        return IsLoveYouProp;
    }

    public void setIsLoveYouProp(int IsLoveYouProp) {
        this.IsLoveYouProp = IsLoveYouProp;
    }

    /**
     * Stored as given with no unit or range check; both read 0 until set.
     */
    private int ScreenWidth;
    private int ScreenHeight;

    public int getScreenWidth() {
        return ScreenWidth;
    }

    public void setScreenWidth(int ScreenWidth) {
        this.ScreenWidth = ScreenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    public void setScreenHeight(int ScreenHeight) {
        this.ScreenHeight = ScreenHeight;
    }
    // 礼物对象List
    public List<DrawGiftBean> getArrs() {
        return Arrs;
    }

    /**
     * Keeps the list reference it is given, so later changes to that list are seen through getArrs
     * too.
     */
    public void setArrs(List<DrawGiftBean> arrs) {
        Arrs = arrs;
    }
    // 错误信息
    public String getErrStr() {
        return ErrStr;
    }

    public void setErrStr(String errStr) {
        ErrStr = errStr;
    }

    /**
     * There is no matching setter in this class, so no method here can change this value from its
     * null start.
     */
    public String getSpecial_path_v2() {
        return Special_path_v2;
    }
    // 主播id
    public int getAnchorId() {
        return AnchorId;
    }

    public void setAnchorId(int anchorId) {
        AnchorId = anchorId;
    }
    // 主播昵称
    public String getAnchorName() {
        return AnchorName;
    }

    public void setAnchorName(String anchorName) {
        AnchorName = anchorName;
    }
    // 错误码 0正常
    public int getCode() {
        return Code;
    }

    /**
     * Since an int starts at 0, an object whose Code was never set already reads as the normal
     * value 0.
     */
    public void setCode(int code) {
        Code = code;
    }
    // 礼物id
    public int getPropId() {
        return PropId;
    }

    public void setPropId(int propId) {
        PropId = propId;
    }
    // 礼物图标
    public String getPropImg() {
        return PropImg;
    }

    public void setPropImg(String propImg) {
        PropImg = propImg;
    }
    // 礼物名称
    public String getPropName() {
        return PropName;
    }

    public void setPropName(String propName) {
        PropName = propName;
    }
    // 赠送数量
    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }
    // 累计数量
    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }
    // 用户id
    public int getDUserId() {
        return DUserId;
    }

    public void setDUserId(int DUserId) {
        this.DUserId = DUserId;
    }
    // 用户头像
    public String getDUserImg() {
        return DUserImg;
    }

    public void setDUserImg(String DUserImg) {
        this.DUserImg = DUserImg;
    }
    // 用户昵称
    public String getDUserNickName() {
        return DUserNickName;
    }

    public void setDUserNickName(String DUserNickName) {
        this.DUserNickName = DUserNickName;
    }
    //  用户余额
    public double getDUserPeas() {
        return DUserPeas;
    }

    public void setDUserPeas(double DUserPeas) {
        this.DUserPeas = DUserPeas;
    }

    public int getSNewPropNum() {
        return SNewPropNum;
    }

    public void setSNewPropNum(int SNewPropNum) {
        this.SNewPropNum = SNewPropNum;
    }
    // 赠送人id
    public int getSUserId() {
        return SUserId;
    }

    public void setSUserId(int SUserId) {
        this.SUserId = SUserId;
    }
    // 赠送用户头像
    public String getSUserImg() {
        return SUserImg;
    }

    public void setSUserImg(String SUserImg) {
        this.SUserImg = SUserImg;
    }
    // 赠送昵称
    public String getSUserNickName() {
        return SUserNickName;
    }

    public void setSUserNickName(String SUserNickName) {
        this.SUserNickName = SUserNickName;
    }

    public int getSUserLevel() {
        return SUserLevel;
    }

    public void setSUserLevel(int SUserLevel) {
        this.SUserLevel = SUserLevel;
    }

    // 幸运礼物赢的金币
    public String getSGold() {
        return SGold;
    }

    /**
     * Kept as text with no parsing, so a caller that needs a number must convert it.
     */
    public void setSGold(String SGold) {
        this.SGold = SGold;
    }
    // 幸运礼物中奖倍数
    public int getMultiple() {
        return Multiple;
    }

    public void setMultiple(int multiple) {
        Multiple = multiple;
    }

    public double getWinGold() {
        return WinGold;
    }

    public void setWinGold(double winGold) {
        WinGold = winGold;
    }
    //    单次是否全服广播
    public int getIsFloating() {
        return IsFloating;
    }

    public void setIsFloating(int isFloating) {
        IsFloating = isFloating;
    }
    //    是否透传(1.透传  2.不透传)
    public int getIsTransmit() {
        return IsTransmit;
    }

    /**
     * A new object holds 0 here, which is neither of the values 1 and 2 listed at the getter.
     */
    public void setIsTransmit(int isTransmit) {
        IsTransmit = isTransmit;
    }

    //    粉丝灯牌提示(1：提示，2：不提示)
    public int getFansPropTip() {
        return FansPropTip;
    }

    /**
     * As with IsTransmit, the default 0 falls outside the 1 and 2 listed at the getter.
     */
    public void setFansPropTip(int fansPropTip) {
        FansPropTip = fansPropTip;
    }

    public String getRoomId() {
        return RoomId;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getRoomId can return null after
     * this call.
     */
    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getRoom_pic() {
        return room_pic;
    }

    public void setRoom_pic(String room_pic) {
        this.room_pic = room_pic;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public long getRed_packet_id() {
        return red_packet_id;
    }

    public void setRed_packet_id(long red_packet_id) {
        this.red_packet_id = red_packet_id;
    }
}
