package com.jalvivo.uniya.network.base;

/**
 * reportedUserId is a primitive long that defaults to 0 when unset.
 */
public class BaseRequestBody$ShareReportingUserBody {
    public long reportedUserId;
    public String content;
    public String reason;
}
