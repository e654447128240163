package com.jalvivo.uniya.network.base;

/**
 * taskNo and type are primitive ints, so both default to 0.
 */
public class BaseRequestBody$DailyTaskDoBody {
    public int taskNo;
    public int type;
}
