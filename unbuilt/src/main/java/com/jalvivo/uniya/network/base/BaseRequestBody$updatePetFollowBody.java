package com.jalvivo.uniya.network.base;

/**
 * If isFollow is never set it reads 0, which the comment marks as not following.
 */
public class BaseRequestBody$updatePetFollowBody {
    public int upId;
    //跟随状态 1跟随 0 不跟随
    public int isFollow;
    public Long expectedVersion;
    public String operationId;
}
