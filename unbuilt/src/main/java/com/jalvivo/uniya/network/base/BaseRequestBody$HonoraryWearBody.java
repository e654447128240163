package com.jalvivo.uniya.network.base;

/**
 * isUse is an int, not a boolean, and defaults to 0.
 */
public class BaseRequestBody$HonoraryWearBody {
    public int honoraryId;
    public int isUse;
}
