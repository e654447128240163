package com.jalvivo.uniya.network.base;

/**
 * userId is an int here and defaults to 0 if unset.
 */
public class BaseRequestBody$OnlineStatusBody {
    public int userId;
}
