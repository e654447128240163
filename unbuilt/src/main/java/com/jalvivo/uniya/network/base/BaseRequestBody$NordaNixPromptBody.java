package com.jalvivo.uniya.network.base;

/**
 * There is no no-argument constructor, so placement must be passed when building it.
 */
public class BaseRequestBody$NordaNixPromptBody {
    public String placement;

    public BaseRequestBody$NordaNixPromptBody(String placement) {
        this.placement = placement;
    }
}
