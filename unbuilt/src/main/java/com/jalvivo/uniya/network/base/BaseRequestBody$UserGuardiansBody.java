package com.jalvivo.uniya.network.base;

/**
 * pageSize defaults to 3, and type is a String, not an int.
 */
public class BaseRequestBody$UserGuardiansBody {
    public long cursor = 0;
    public int pageSize = 3;
    public long userId;
    public String type = "2"; //守护哪一方 1-守，2- 护（默认2）
}
