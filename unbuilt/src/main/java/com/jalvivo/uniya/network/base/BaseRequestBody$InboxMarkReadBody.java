package com.jalvivo.uniya.network.base;

/**
 * category is the only field and is null until assigned.
 */
public class BaseRequestBody$InboxMarkReadBody {
    public String category;
}
