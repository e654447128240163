package com.jalvivo.uniya.network.base;

/**
 * pageSize is a Long here, unlike the int or Integer used elsewhere.
 */
public class BaseRequestBody$LiveWaitRedPacketBody {
    public String publicRoomId;
    public Long cursor;
    public Long pageSize;
}
