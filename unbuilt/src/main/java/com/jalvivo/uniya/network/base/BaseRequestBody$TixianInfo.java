package com.jalvivo.uniya.network.base;

/**
 * withdrawAmount is a String, so the amount goes in as text.
 */
public class BaseRequestBody$TixianInfo {
    public String withdrawAmount;
}
