package com.jalvivo.uniya.network.base;

/**
 * userId is set to 0 explicitly, the same value a long defaults to.
 */
public class BaseRequestBody$UserCpsBody {
    public long userId = 0;//0表示自己
}
