package com.jalvivo.uniya.network.base;

public class BaseRequestBody$LoginOptionsBody {
    /**
     * facebookNonce is final and always true, so every instance carries true.
     */
    public final boolean facebookNonce = true;
}
