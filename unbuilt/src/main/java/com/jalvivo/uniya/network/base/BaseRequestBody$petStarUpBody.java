package com.jalvivo.uniya.network.base;

/**
 * paymentType is a String, unlike the int payType in Skill.
 */
public class BaseRequestBody$petStarUpBody {
    public String paymentType;
    public int upId;
    public Long expectedVersion;
    public String operationId;
}
