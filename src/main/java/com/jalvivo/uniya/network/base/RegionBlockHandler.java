/*
 * Detects the server's regional-block error in response bodies and reports its message to one
 * registered callback on the main thread. onRegionBlocked filters the body through
 * extractBlockedMessage, drops repeat reports within 1500 ms, and then posts to the callback. The
 * class also exposes the distribution header that HeaderHelper merges into every default header
 * set.
 */
package com.jalvivo.uniya.network.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 描述：地域拦截处理类
 */
public final class RegionBlockHandler {

    public static final RegionBlockHandler INSTANCE = new RegionBlockHandler();

    private static final Map<String, String> defaultHeaders =
            MapsKt.mapOf(TuplesKt.to("X-Uniya-Distribution", "cn"));

    /**
     * Guarded by the lock on INSTANCE; it holds the time of the last report that got through the
     * throttle.
     */
    private static long lastBlockTime = 0L;
    /**
     * volatile, so a callback set on one thread is seen by network threads without locking.
     */
    private static volatile Function1<String, Unit> callback = null;

    private RegionBlockHandler() {}

    /**
     * The main-looper Handler is created on first use rather than when the class loads.
     */
    private static final Lazy<Handler> handler =
            LazyKt.lazy(RegionBlockHandler::createMainHandler);

    private static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public Map<String, String> getDefaultHeaders() {
        return defaultHeaders;
    }

    public void onRegionBlocked(String body) {
        Intrinsics.checkNotNullParameter(body, "body");

        // A null result means the body is not a block response, so it neither notifies nor touches
        // the throttle time.
        String message = extractBlockedMessage(body);
        if (message == null) {
            return;
        }

        final long now = System.currentTimeMillis();
        // The check and the update run under one lock, so two concurrent blocked responses cannot
        // both pass. Example: reports at 1000 and 2000 ms give 1000 < 1500, so the second is
        // dropped.
        synchronized (this) {
            if (now - lastBlockTime < 1500L) {
                return;
            }
            lastBlockTime = now;
        }

        // The volatile field is read once into a local, so a concurrent setCallback(null) cannot
        // clear it between the null check and the post.
        Function1<String, Unit> current = callback;
        if (current == null) {
            return;
        }

        handler.getValue().post(() -> invokeCallback(current, message));
    }

    public String extractBlockedMessage(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // A cheap text check runs before JSON parsing: the body must contain the code and, after
        // trimming, start with "{".
        if (!StringsKt.contains(body, "CN_PACKAGE_REGION_BLOCKED", false)
                || !StringsKt.startsWith(StringsKt.trim(body).toString(), "{", false)) {
            return null;
        }

        // 尝试解析JSON，解析失败时视为非拦截响应
        JsonObject obj;
        try {
            // Malformed JSON, or JSON that is not an object, throws here and is caught as a
            // non-block response.
            obj = new JsonParser().parse(
                    body
            ).getAsJsonObject();
        } catch (Throwable throwable) {
            obj = null;
        }

        if (obj == null) {
            return null;
        }

        JsonElement element = obj.get("errorCode");
        String errorCode = null;
        if (element != null) {
            if (!element.isJsonPrimitive()) {
                element = null;
            }
            if (element != null) {
                errorCode = element.getAsString();
            }
        }

        // Only a primitive errorCode whose text is exactly CN_PACKAGE_REGION_BLOCKED qualifies;
        // arrays, objects and other codes return null.
        if (!Intrinsics.areEqual(errorCode, "CN_PACKAGE_REGION_BLOCKED")) {
            return null;
        }

        JsonElement messageElement = obj.get("msg");
        String messageValue = null;
        if (messageElement != null) {
            if (!messageElement.isJsonPrimitive()) {
                messageElement = null;
            }
            if (messageElement != null) {
                messageValue = messageElement.getAsString();
            }
        }

        // A qualifying body with a missing or non-primitive msg returns "", which still triggers
        // the callback. For example, {"errorCode":"CN_PACKAGE_REGION_BLOCKED","msg":"x"} gives
        // "x".
        return messageValue != null ? messageValue : "";
    }

    private static void invokeCallback(Function1<String, Unit> callback, String message) {
        callback.invoke(message);
    }

    public void setCallback(Function1<String, Unit> callback) {
        RegionBlockHandler.callback = callback;
    }
}
