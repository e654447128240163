package com.jalvivo.uniya.network.base;

/**
 * cpId is an int and defaults to 0 if the caller never sets it.
 */
public class BaseRequestBody$CpsUnbindApplyBody {
    public int cpId;
}
