package com.jalvivo.uniya.network.base;

public class BaseRequestBody$FamilyLevelBody {
    public String familyNumber;
}
