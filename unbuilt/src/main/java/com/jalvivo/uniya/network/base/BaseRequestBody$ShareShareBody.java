package com.jalvivo.uniya.network.base;

/**
 * Carries only shareId, an int that defaults to 0.
 */
public class BaseRequestBody$ShareShareBody {
    public int shareId;
}
