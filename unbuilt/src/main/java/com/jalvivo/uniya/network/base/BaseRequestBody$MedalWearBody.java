package com.jalvivo.uniya.network.base;

/**
 * isShow is an int flag, not a boolean, and defaults to 0.
 */
public class BaseRequestBody$MedalWearBody {
    public int medalId;
    public int isShow;
}
