package com.jalvivo.uniya.network.base;

import java.util.List;

/**
 * recordIds starts null rather than as an empty list.
 */
public class BaseRequestBody$SkillMessageVerifyBody {
    public List<Long> recordIds;
}
