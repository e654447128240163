package com.jalvivo.uniya.network.base;

/**
 * By default this asks for the first 20 rows with isRelieve set to 0.
 */
public class BaseRequestBody$FamilyAllBody {
    public int cursor = 0;
    public int isRelieve = 0;
    public int pageSize = 20;
}
