package com.jalvivo.uniya.network.base;

/**
 * Paging defaults to cursor 0 and pages of 20, and userId reads 0 until set.
 */
public class BaseRequestBody$UserPetsBody {
    public long cursor = 0;
    public int pageSize =20;

    public long userId;
}
