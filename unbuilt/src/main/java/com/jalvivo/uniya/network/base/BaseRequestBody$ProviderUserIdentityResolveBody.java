package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   providerUserId : 内部用户ID
 */
public class BaseRequestBody$ProviderUserIdentityResolveBody {
    /**
     * providerUserId is a String even though it names a user id.
     */
    public String providerUserId;
}
