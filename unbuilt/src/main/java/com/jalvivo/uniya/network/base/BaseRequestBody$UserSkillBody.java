package com.jalvivo.uniya.network.base;

/**
 * Paging defaults to cursor 0 and pages of 20.
 */
public class BaseRequestBody$UserSkillBody {
    public long cursor = 0;
    public int pageSize = 20;
    public long userId;
}
