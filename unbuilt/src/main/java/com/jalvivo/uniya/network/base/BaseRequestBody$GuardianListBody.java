package com.jalvivo.uniya.network.base;

/**
 * userId is a primitive long and defaults to 0 when unset.
 */
public class BaseRequestBody$GuardianListBody {
    public long userId;
}
