package com.jalvivo.uniya.network.base;

/**
 * Declares no fields, so an instance carries no values of its own.
 */
public class BaseRequestBody$FacebookNonceBody {

}
