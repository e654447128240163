package com.jalvivo.uniya.network.base;

/**
 * useNum is boxed, and toUserIds is a single String, not a list.
 */
public class BaseRequestBody$MallBackpackUseBody {
    public Integer backpackId;
    public Integer useNum;
    public String publicRoomId;
    public String toUserIds;
}
