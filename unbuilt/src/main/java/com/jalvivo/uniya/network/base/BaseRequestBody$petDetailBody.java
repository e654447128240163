package com.jalvivo.uniya.network.base;

/**
 * expectedVersion is boxed, so null differs from version 0.
 */
public class BaseRequestBody$petDetailBody {
    public int upId;
    public Long expectedVersion;
    public String operationId;
}
