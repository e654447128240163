package com.jalvivo.uniya.network.base;

/**
 * maxSeat is a boxed Integer and may be left null.
 */
public class BaseRequestBody$LiveUpdateMaxSeatBody {
    public String publicRoomId;
    public Integer maxSeat;
}
