package com.jalvivo.uniya.network.base;

/**
 * Carries only the text, and proclamation is null until assigned.
 */
public class BaseRequestBody$CpsProclamationBody {
    public String proclamation;
}
