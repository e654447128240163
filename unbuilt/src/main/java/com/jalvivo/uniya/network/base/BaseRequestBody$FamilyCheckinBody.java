package com.jalvivo.uniya.network.base;

/**
 * familyNumber is a String identifier, as in the other Family bodies.
 */
public class BaseRequestBody$FamilyCheckinBody {
    public String familyNumber;
}
