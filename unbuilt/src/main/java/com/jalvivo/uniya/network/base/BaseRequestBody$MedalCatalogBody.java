package com.jalvivo.uniya.network.base;

/**
 * Pages default to 100 from cursor 0, and category defaults to 0.
 */
public class BaseRequestBody$MedalCatalogBody {
    public int category;
    public long cursor = 0;
    public int pageSize = 100;
}
