package com.jalvivo.uniya.network.base;

public class BaseRequestBody$LandSteal {

    public Long rewardId;
    /**
     * This starts at 2, the same as contractVersion in WorldStealRecommendations.
     */
    public int contractVersion = 2;
    public String operationId;


}
