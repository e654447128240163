package com.jalvivo.uniya.network.base;

/**
 * status and toUserId are boxed, so either may be null.
 */
public class BaseRequestBody$FamilyInviteAgreeBody {
    public String familyNumber;
    public Integer status;
    public Long toUserId;
}
