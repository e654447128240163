package com.jalvivo.uniya.network.base;

/**
 * knownVersion is boxed, so null differs from version 0.
 */
public class BaseRequestBody$UserProfileCardBody {
    public long userId;
    public Long knownVersion;
}
