package com.jalvivo.uniya.network.base;

/**
 * All id fields are ints that default to 0, and expectedVersion may be null.
 */
public class BaseRequestBody$petWakeBody {

    public int counterCate;
    public int dataId;
    public int backId;
    public int upId;
    public Long expectedVersion;
    public String operationId;
}
