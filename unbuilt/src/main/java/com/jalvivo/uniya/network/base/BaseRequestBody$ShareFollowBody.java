package com.jalvivo.uniya.network.base;

/**
 * followUserId is an int, narrower than the long userId used elsewhere.
 */
public class BaseRequestBody$ShareFollowBody {
    public int followUserId;
}
