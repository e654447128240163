package com.jalvivo.uniya.network.base;

import Ca.Intrinsics;

import app.config.AppConfig;

import ib.Call;
import ib.EventListener;

import ma.Lazy;
import ma.LazyKt;

public final class EventBusConfig {
    public static final EventBusConfig INSTANCE = new EventBusConfig();

    /**
     * The settings are built on first access, so the base URL is read then rather than at class
     * load.
     */
    private static final Lazy defaultSettings = LazyKt.a(() -> createDefaultSettings());

    /**
     * Every call gets EventListener.NONE, and the Call is only null-checked.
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
        Intrinsics.h(it, "it");
        return EventListener.NONE;
    }
}
