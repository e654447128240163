package com.jalvivo.uniya.network.base;

/**
 * enabled is an Integer here, not a Boolean as in the other switch bodies.
 */
public class BaseRequestBody$VipMysterySwitchBody {
    public Integer enabled;
}
