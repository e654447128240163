/*
 * Holds shared OkHttp wiring: a lazily built ApiBaseUrl taken from AppConfig's API base URL, and
 * an EventListener factory that gives every call EventListener.NONE.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppConfig;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventBusConfig {
    public static final EventBusConfig INSTANCE = new EventBusConfig();

    private static final Lazy defaultSettings = LazyKt.lazy(() -> createDefaultSettings());

    /**
     * Hands every Call the same shared no-op listener, so no per-call state is created.
     */
    private static final EventListener.Factory errorHandler = (Call it) -> resolveErrorMode(it);

    private EventBusConfig() {
    }

    public final EventListener.Factory getErrorHandler() {
        return errorHandler;
    }

    private static final ApiBaseUrl createDefaultSettings() {
        return new ApiBaseUrl(AppConfig.INSTANCE.getApiBaseUrl());
    }

    private static final EventListener resolveErrorMode(Call it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return EventListener.NONE;
    }
}
