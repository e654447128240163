package com.jalvivo.uniya.network.base;

/**
 * By default this fetches the first page of 20, and keys stays null until set.
 */
public class BaseRequestBody$FamilySearchBody {
    public int cursor = 0;
    public int pageSize = 20;
    public String keys;
}
