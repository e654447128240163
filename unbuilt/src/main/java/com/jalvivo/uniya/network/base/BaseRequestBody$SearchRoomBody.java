package com.jalvivo.uniya.network.base;

/**
 * pageSize defaults to 0, while cursor is boxed and starts null.
 */
public class BaseRequestBody$SearchRoomBody {
    public String keyword;
    public int pageSize;
    public Long cursor;
    public String regionCountry;
}
