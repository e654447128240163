package com.jalvivo.uniya.network.base;

/**
 * enabled is a primitive boolean that defaults to false.
 */
public class BaseRequestBody$SystemPushSettingBody {
    public boolean enabled;
}
