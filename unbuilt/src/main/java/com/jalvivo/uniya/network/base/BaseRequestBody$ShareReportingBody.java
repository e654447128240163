package com.jalvivo.uniya.network.base;

/**
 * shareId defaults to 0, and content stays null until assigned.
 */
public class BaseRequestBody$ShareReportingBody {
    public int shareId;
    public String content;
}
