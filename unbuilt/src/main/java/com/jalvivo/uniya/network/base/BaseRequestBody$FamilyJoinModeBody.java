package com.jalvivo.uniya.network.base;

/**
 * joinMode is boxed, so null stays distinct from any numeric mode.
 */
public class BaseRequestBody$FamilyJoinModeBody {
    public String familyNumber;
    public Integer joinMode;
}
