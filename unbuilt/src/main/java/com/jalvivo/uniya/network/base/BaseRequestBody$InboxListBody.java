package com.jalvivo.uniya.network.base;

/**
 * By default this requests the first 20 items, and category stays null until set.
 */
public class BaseRequestBody$InboxListBody {
    public String category;
    public long cursor = 0L;
    public int pageSize = 20;
}
