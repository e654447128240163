package com.jalvivo.uniya.network.base;

/**
 * There is no no-argument constructor, so code must be passed when building it.
 */
public class BaseRequestBody$SystemRewardClaimBody {
    public String code;

    public BaseRequestBody$SystemRewardClaimBody(String code) {
        this.code = code;
    }
}
