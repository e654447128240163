package com.jalvivo.uniya.network.base;

/**
 * upId is an int here but a long in PetFeedOtherBody.
 */
public class BaseRequestBody$backpackUseBody {

    /**
     * 10500经验卡自動 10507,其他背包
     */
    public int counterCate;

    public int dataId;

    public int backId;

    public int useNum;

    public int upId;

    public Long expectedVersion;

    public String operationId;
}
