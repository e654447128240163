package com.jalvivo.uniya.network.base;

/**
 * All three fields are Strings and start null.
 */
public class BaseRequestBody$TempStsBody {
    public String uploadPurpose;
    public String fileType;
    public String requestedDir;
}
