package com.jalvivo.uniya.network.base;

/**
 * userId is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$LandList {

    public int userId;

}
