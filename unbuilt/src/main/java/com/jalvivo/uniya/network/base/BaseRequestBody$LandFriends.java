package com.jalvivo.uniya.network.base;

/**
 * cursor and pageSize have no defaults, so both start at 0.
 */
public class BaseRequestBody$LandFriends {

    public int cursor;
    public int pageSize;

}
