package com.jalvivo.uniya.network.base;

/**
 * ownerUserId and upId are long, while the other ids are int and default to 0.
 */
public class BaseRequestBody$PetFeedOtherBody {

    public long ownerUserId;

    /**
     * 10500自動 10507道具
     */
    public int counterCate;

    public int dataId;

    public int backId;

    public long upId;

    public String roomNumber;

    public String operationId;
}
