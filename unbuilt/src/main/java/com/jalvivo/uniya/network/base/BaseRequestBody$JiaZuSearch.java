package com.jalvivo.uniya.network.base;

/**
 * page and size are ints that default to 0, unlike the cursor-paged bodies.
 */
public class BaseRequestBody$JiaZuSearch {
    public String groupNumber;
    public String familyName;
    public String greeting;
    public int page;
    public int size;
}
