package com.jalvivo.uniya.network.base;

/**
 * Unlike in FamilySearchBody, cursor and pageSize have no defaults here and start null.
 */
public class BaseRequestBody$FamilyRangBody {
    public String familyNumber;
    public Long cursor;
    public Integer pageSize;
}
