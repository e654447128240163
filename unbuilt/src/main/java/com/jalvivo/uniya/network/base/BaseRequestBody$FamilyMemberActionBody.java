package com.jalvivo.uniya.network.base;

/**
 * admin is a Boolean, so null is a third state beside true and false.
 */
public class BaseRequestBody$FamilyMemberActionBody {
    public String familyNumber;
    public Long targetUserId;
    public Boolean admin;
}
