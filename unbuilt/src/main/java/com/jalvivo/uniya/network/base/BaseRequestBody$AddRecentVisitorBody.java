package com.jalvivo.uniya.network.base;

/**
 * toUserId is a primitive long, so it defaults to 0 when never set.
 */
public class BaseRequestBody$AddRecentVisitorBody {
    public long toUserId;
}
