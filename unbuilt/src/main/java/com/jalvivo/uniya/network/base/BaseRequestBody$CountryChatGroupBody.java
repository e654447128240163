package com.jalvivo.uniya.network.base;

/**
 * country is a free String, and nothing here checks its format.
 */
public class BaseRequestBody$CountryChatGroupBody {
    public String country;
}
