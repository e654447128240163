package com.jalvivo.uniya.network.base;

/**
 * redPacketId is a String here but a Long in LiveReceiveRedPacketBody.
 */
public class BaseRequestBody$LiveReceiveRecordBody {
    public String publicRoomId;
    public String redPacketId;
    public Integer cursor;
    public Integer pageSize;
}
