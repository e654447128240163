package com.jalvivo.uniya.network.base;

/**
 * installationId also appears in InviteBindBody and the password register bodies.
 */
public class BaseRequestBody$DeviceSeenBody {
    public String platform;
    public String installationId;
}
