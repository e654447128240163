package com.jalvivo.uniya.network.base;

/**
 * scene is a String while roomCls is an Integer, and cursor and pageSize start null.
 */
public class BaseRequestBody$LiveOnlineRoomBody {
    public String publicRoomId;
    public String regionCountry;
    //所有：0 周周连线：1  闪配：2  送礼：3
    public String scene;
    //游标
    public Long cursor;
    //条数
    public Integer pageSize;
    //房间分类：-1 视频：0  语音:1   游戏:2
    public Integer roomCls;
}
