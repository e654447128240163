package com.jalvivo.uniya.network.base;

/**
 * Same single field as FamilyCheckinBody, but declared as a separate type.
 */
public class BaseRequestBody$FamilyCheckinStatBody {
    public String familyNumber;
}
