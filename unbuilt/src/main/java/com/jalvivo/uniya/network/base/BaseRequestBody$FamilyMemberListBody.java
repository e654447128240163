package com.jalvivo.uniya.network.base;

/**
 * There are no paging defaults here, so cursor and pageSize stay null until set.
 */
public class BaseRequestBody$FamilyMemberListBody {
    public String familyNumber;
    public Long cursor;
    public Integer pageSize;
    public Long familyId;
}
