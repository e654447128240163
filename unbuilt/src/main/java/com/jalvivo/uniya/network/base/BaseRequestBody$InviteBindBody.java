package com.jalvivo.uniya.network.base;

/**
 * All four fields are Strings and start null until assigned.
 */
public class BaseRequestBody$InviteBindBody {
    public String inviteCode;
    public String installationId;
    public String source;
    public String operationId;
}
