package com.jalvivo.uniya.network.base;

/**
 * toUserId and status are primitives defaulting to 0, and familyNumber stays null.
 */
public class BaseRequestBody$FamilyAgreeBody {

    public long toUserId;


    public String familyNumber;

    public int status;

}
