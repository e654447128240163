package com.jalvivo.uniya.network.base;

public class BaseRequestBody$PetGreetBody {

    /**
     * action defaults to "PAT", so callers need not set it.
     */
    public String action = "PAT";

    public long ownerUserId;

    public long upId;

    public String operationId;
}
