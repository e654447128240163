package com.jalvivo.uniya.network.base;

public class BaseRequestBody$BackpackOtherActionBody {
    public Integer backpackId;
    public String action;
    /**
     * Keep the same idempotencyKey across retries of one action so they count as one.
     */
    public String idempotencyKey;
}
