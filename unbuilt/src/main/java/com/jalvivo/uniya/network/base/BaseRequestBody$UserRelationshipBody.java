package com.jalvivo.uniya.network.base;

/**
 * anyDirection is a Boolean, so null stays distinct from false.
 */
public class BaseRequestBody$UserRelationshipBody {
    public long cursor = 0;
    public int pageSize = 20;
    public long userId;
    public Boolean anyDirection;
}
