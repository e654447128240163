package com.jalvivo.uniya.network.base;

/**
 * landNum defaults to 0, and idempotencyKey stays null until assigned.
 */
public class BaseRequestBody$LandRecive {

    public int landNum;

    public String idempotencyKey;
}
