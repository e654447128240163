package com.jalvivo.uniya.network.base;

/**
 * recordId is a boxed Long and may be null.
 */
public class BaseRequestBody$UserSkillIgnoreBody {
    public Long recordId;
}
