package com.jalvivo.uniya.network.base;

public class BaseRequestBody$FamilyMemberSearchBody {
    public String familyNumber;
    public String keys;
}
