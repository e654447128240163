package com.jalvivo.uniya.network.base;

/**
 * id is an int that defaults to 0, and content stays null until set.
 */
public class BaseRequestBody$Plane {
    public int id;//星盘id
    public String content;
}
