package com.jalvivo.uniya.network.base;

/**
 * Nearly every field is a String, even the ids, counts and yes/no values. Only flag and roomType
 * are int, so those two default to 0 and the rest stay null when unset.
 */
public class BaseRequestBody$ChatRoomInfo {
    public String applyId;
    public String applyMsg;
    public String applyUserId;
    public String applyVoice;
    public String avatarUrl;
    public String backgroundUrl;
    public String backpackId;
    public String catId;
    public String chatRoomId;
    public String content;//文本消息
    public String cpConfigId;
    public String duobaoCourtId;
    public int flag;
    public String gameType;
    public String giftId;
    public String greetingText;
    public String isAgree;
    public String isHold;
    public String isPush;
    public String kickOutMinutes;
    public String movieCoverUrl;
    public String movieName;
    public String movieUrl;
    public String name;
    public String noticeText;
    public String num;
    public String payStatus;
    public String playScheduleDuration;
    public String price;
    public String redPacketConfigId;
    public String redPacketId;
    public String remarks;
    public int roomType;
    public String status;
    public String sumDuration;
    public String text;
    public String toUserId;
    public String type;
    public String url;//语音
    public String userTitleId;
    public String wheatBit;
    public String wheatServingType;
}
