package com.jalvivo.uniya.network.base;

/**
 * userId is an int, so it defaults to 0 when not set.
 */
public class BaseRequestBody$CpsInfoBody {
    public int userId;
}
