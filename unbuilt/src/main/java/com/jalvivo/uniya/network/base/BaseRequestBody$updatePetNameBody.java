package com.jalvivo.uniya.network.base;

/**
 * expectedVersion and operationId may both be null until set.
 */
public class BaseRequestBody$updatePetNameBody {
    public int upId;
    public String petName;
    public Long expectedVersion;
    public String operationId;
}
