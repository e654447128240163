package com.jalvivo.uniya.network.base;

public class BaseRequestBody$NordaNixBuyBody {

    public long packId;
    public long expectedPriceDiamond;
    public Long activityId;

    /**
     * Delegates with a null activityId, so the boxed field is null rather than 0.
     */
    public BaseRequestBody$NordaNixBuyBody(long packId, long expectedPriceDiamond) {
        this(packId, expectedPriceDiamond, null);
    }

    public BaseRequestBody$NordaNixBuyBody(long packId, long expectedPriceDiamond, Long activityId) {
        this.packId = packId;
        this.expectedPriceDiamond = expectedPriceDiamond;
        this.activityId = activityId;
    }
}
