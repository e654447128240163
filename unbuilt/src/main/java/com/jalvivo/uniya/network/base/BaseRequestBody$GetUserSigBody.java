package com.jalvivo.uniya.network.base;

/**
 * userId is an int here and defaults to 0 when not set.
 */
public class BaseRequestBody$GetUserSigBody {
    public int userId;
}
