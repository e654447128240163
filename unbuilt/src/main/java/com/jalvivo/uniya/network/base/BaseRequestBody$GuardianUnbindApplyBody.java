package com.jalvivo.uniya.network.base;

/**
 * Carries only guardianId, which defaults to 0 if never assigned.
 */
public class BaseRequestBody$GuardianUnbindApplyBody {
    public int guardianId;
}
