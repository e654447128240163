package com.jalvivo.uniya.network.base;

/**
 * delta is a signed int, and expectedVersion is boxed and may be null.
 */
public class BaseRequestBody$adjustTempBody {
    public int eggId;
    public int delta;
    public Long expectedVersion;
    public String operationId;
    public String remark;
}
