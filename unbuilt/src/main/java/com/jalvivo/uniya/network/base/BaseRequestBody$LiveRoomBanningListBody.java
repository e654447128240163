package com.jalvivo.uniya.network.base;

/**
 * cursor and pageSize are boxed with no defaults and start null.
 */
public class BaseRequestBody$LiveRoomBanningListBody {
    public String publicRoomId;
    public Integer cursor;
    public Integer pageSize;
}
