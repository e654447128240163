package com.jalvivo.uniya.network.base;

/**
 * skillId is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$SkillActionBody {
    public int skillId;
}
