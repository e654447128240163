package com.jalvivo.uniya.network.base;

/**
 * The amounts are boxed Integers and expireMinutes is a Long, so all may be null.
 */
public class BaseRequestBody$LiveCreateRedPacketBody {
    public String publicRoomId;
    public Integer totalAmount;
    public Integer totalCount;
    public String idempotencyKey;
    public Long expireMinutes;
}
