package com.jalvivo.uniya.network.base;

/**
 * guardianId defaults to 0, and proclamation stays null until assigned.
 */
public class BaseRequestBody$GuardianUpdProclamationBody {
    public int guardianId;
    public String proclamation;
}
