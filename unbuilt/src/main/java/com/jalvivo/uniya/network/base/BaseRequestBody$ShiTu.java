package com.jalvivo.uniya.network.base;

/**
 * id is an int that defaults to 0 when never set.
 */
public class BaseRequestBody$ShiTu {
    public int id;
}
