package com.jalvivo.uniya.network.base;

/**
 * There is no no-argument constructor, so activityId and tierNo must both be given.
 */
public class BaseRequestBody$ObroRioClaimBody {
    public long activityId;
    public int tierNo;

    public BaseRequestBody$ObroRioClaimBody(long activityId, int tierNo) {
        this.activityId = activityId;
        this.tierNo = tierNo;
    }
}
