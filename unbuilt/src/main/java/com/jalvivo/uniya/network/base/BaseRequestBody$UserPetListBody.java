package com.jalvivo.uniya.network.base;

/**
 * userId is a boxed Long here and may be null.
 */
public class BaseRequestBody$UserPetListBody {
    public Long userId;
}
