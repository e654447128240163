package com.jalvivo.uniya.network.base;

import java.util.ArrayList;

/**
 * roomType is a String while roomCls is an Integer, and the Boolean flags may also be left null.
 */
public class BaseRequestBody$LiveCreateRoomBody {
    public String publicRoomId;
    public String ownUserId;
    public String roomName;
    public ArrayList<Integer> categoryArr;
    public String coverURL;
    public String notice;
    public Integer maxSeatCount;
    public String roomType;     // 常用：0
    public Integer roomCls;   // 0:视频房 1:语音房 2:游戏房
    public String takeSeatMode;       // 常用：FREE / QUEUE
    public Boolean isPublicVisible;   // 是否公开显示
    public Boolean isSeatEnabled;     // 是否启用麦位
    public Boolean isMessageDisabled; // 是否禁言
}
