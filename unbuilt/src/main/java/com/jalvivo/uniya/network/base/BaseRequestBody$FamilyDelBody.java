package com.jalvivo.uniya.network.base;

/**
 * isDel is boxed, so leaving it null stays distinct from 1 or 2.
 */
public class BaseRequestBody$FamilyDelBody {
    public Integer isDel;        // 1：删除 2：保留
    public String familyNumber;
}
