package com.jalvivo.uniya.network.base;

/**
 * guardianId is an int, so an id that is never set reads as 0.
 */
public class BaseRequestBody$GuardianInfoBody {
    public int guardianId;
}
