package com.jalvivo.uniya.network.base;

/**
 * Fields named with Json are Strings, so any JSON must be serialized first.
 */
public class BaseRequestBody$ShareAddOrEditBody {
    public String ossFilesJson;
    public String userDynamic;
    public String atUsers;
    public String regionJson;
}
