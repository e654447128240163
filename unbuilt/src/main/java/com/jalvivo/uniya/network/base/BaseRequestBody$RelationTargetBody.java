package com.jalvivo.uniya.network.base;

/**
 * userId is a primitive long that defaults to 0.
 */
public class BaseRequestBody$RelationTargetBody {
    public long userId;
}
