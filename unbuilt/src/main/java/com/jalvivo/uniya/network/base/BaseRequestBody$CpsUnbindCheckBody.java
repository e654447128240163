package com.jalvivo.uniya.network.base;

/**
 * This pairs a status with cpId. Both default to 0 when unset.
 */
public class BaseRequestBody$CpsUnbindCheckBody {
    public int status;
    public int cpId;
}
