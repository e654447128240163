package com.jalvivo.uniya.network.base;

/**
 * placeIndex is boxed, so null differs from index 0.
 */
public class BaseRequestBody$startHatchBody {

    /**
     * 宠物蛋ID
     */
    public int eggId;

    public Integer placeIndex;
    public Long expectedVersion;
    public String operationId;

}
