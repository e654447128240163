package com.jalvivo.uniya.network.base;

/**
 * toUserId is a boxed Long and may be left null.
 */
public class BaseRequestBody$FamilyInviteBody {
    public String familyNumber;
    public Long toUserId;
}
