package com.jalvivo.uniya.network.base;

/**
 * userId is a primitive long, so it defaults to 0 when unset.
 */
public class BaseRequestBody$MySkillListBody {
    public long userId;
}
