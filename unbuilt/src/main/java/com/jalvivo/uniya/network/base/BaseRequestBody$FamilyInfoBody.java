package com.jalvivo.uniya.network.base;

/**
 * Identifies the family only by familyNumber, not by a numeric id.
 */
public class BaseRequestBody$FamilyInfoBody {
    public String familyNumber;
}
