package com.jalvivo.uniya.network.base;

/**
 * Declares no fields, so every instance is the same empty object.
 */
public class BaseRequestBody$FamilyOwnBody {

}
