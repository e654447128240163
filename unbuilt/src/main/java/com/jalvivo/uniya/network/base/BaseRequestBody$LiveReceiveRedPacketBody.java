package com.jalvivo.uniya.network.base;

/**
 * redPacketId is a boxed Long and may be null if unset.
 */
public class BaseRequestBody$LiveReceiveRedPacketBody {
    public String publicRoomId;
    public Long redPacketId;
}
