package com.jalvivo.uniya.network.base;

/**
 * userId is a long that defaults to 0 when unset.
 */
public class BaseRequestBody$UserFamilyBody {
    public long userId;
}
