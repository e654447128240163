package io.trtc.tuikit.atomicxcore.hybridapi.api;

import functions.ValueCallback;

import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest;

import java.util.Map;
import java.util.Objects;

public abstract class RequestParamsExtractor {
    // Null-checks the request and callback, naming them in the error, then returns the request's params.
    public static Map extractParams(HybridRequest request,
                                                          String requestName, ValueCallback callback, String callbackName) {
        // The request is checked before the callback, so if both are null the error names the
        // request. The callback is only checked here, never invoked.
        Objects.requireNonNull(request, requestName);
        Objects.requireNonNull(callback, callbackName);
        return request.getParams();
    }
}
