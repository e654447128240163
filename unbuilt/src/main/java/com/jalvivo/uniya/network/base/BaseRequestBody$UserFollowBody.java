package com.jalvivo.uniya.network.base;

/**
 * pageSize defaults to 3, smaller than the usual 20.
 */
public class BaseRequestBody$UserFollowBody {
    public long cursor = 0;
    public int pageSize = 3;
    public long userId;
}
