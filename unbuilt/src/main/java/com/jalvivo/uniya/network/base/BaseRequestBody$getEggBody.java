package com.jalvivo.uniya.network.base;

/**
 * Both fields are Strings and stay null until assigned.
 */
public class BaseRequestBody$getEggBody {
    public String operationId;
    public String eggName;
}
