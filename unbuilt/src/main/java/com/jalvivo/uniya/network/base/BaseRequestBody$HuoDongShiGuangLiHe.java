package com.jalvivo.uniya.network.base;

/**
 * Declares no fields, so an instance carries no parameters.
 */
public class BaseRequestBody$HuoDongShiGuangLiHe {
}
