package com.jalvivo.uniya.network.base;

/**
 * cursor is a String here and starts null, and contractVersion defaults to 2.
 */
public class BaseRequestBody$WorldStealRecommendations {

    public int pageSize = 20;
    public int contractVersion = 2;
    public String cursor;

}
