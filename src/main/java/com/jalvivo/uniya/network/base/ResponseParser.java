/*
 * Turns an HTTP code and response body into an AuthResult in layers. The HTTP code is checked
 * first, then the JSON envelope's "code" (falling back to "status"), then the tokens in "data".
 * Success needs a 2xx response, an envelope code of 0 or 200, and two non-blank string tokens in
 * data. A 401 at either layer gives Unauthorized, and everything else, including a body that
 * cannot be parsed, gives Failed.
 */
package com.jalvivo.uniya.network.base;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    private ResponseParser() {
    }

    public final AuthResult parseResponse(Integer httpCode, String bodyText) {
        // A missing HTTP code counts as a failure, not as unauthorized.
        if (httpCode == null) {
            return AuthResult.Failed.INSTANCE;
        }
        // HTTP 401 returns at once, without reading the body.
        if (httpCode.intValue() == 401) {
            return AuthResult.Unauthorized.INSTANCE;
        }
        // IntRange is inclusive at both ends, so 200 and 299 pass and 300 fails.
        if (!new IntRange(200, 299).contains(httpCode.intValue())) {
            return AuthResult.Failed.INSTANCE;
        }
        JsonObject envelope = parseJsonObject(bodyText);
        if (envelope == null) {
            return AuthResult.Failed.INSTANCE;
        }
        // code wins when it is an integer, and status is read only when code is absent,
        // non-numeric or fractional. For example, {"code":"0","status":401} gives Unauthorized,
        // because the string "0" is not a number here.
        Integer statusCode = getIntField(envelope, "code");
        if (statusCode == null) {
            statusCode = getIntField(envelope, "status");
            if (statusCode == null) {
                return AuthResult.Failed.INSTANCE;
            }
        }
        int status = statusCode.intValue();
        // Both 0 and 200 count as success codes in the envelope.
        if (status == 0 || status == 200) {
            return parseAuthResult(envelope);
        }
        // 10023 is treated like 401: the session can no longer be refreshed.
        if (status == 401 || status == 10023) {
            return AuthResult.Unauthorized.INSTANCE;
        }
        return AuthResult.Failed.INSTANCE;
    }

    private final AuthResult parseAuthResult(JsonObject envelope) {
        JsonElement dataElement = envelope.get("data");
        if (dataElement != null && !dataElement.isJsonObject()) {
            dataElement = null;
        }
        JsonObject data = dataElement != null ? dataElement.getAsJsonObject() : null;
        if (data == null) {
            return AuthResult.Failed.INSTANCE;
        }
        String accessToken = getStringField(data, "accessToken");
        String refreshToken = getStringField(data, "refreshToken");
        // Both tokens are required; an empty or whitespace-only token fails the whole result
        // rather than giving a partial success.
        if (accessToken == null || StringsKt.isBlank(accessToken) || refreshToken == null || StringsKt.isBlank(refreshToken)) {
            return AuthResult.Failed.INSTANCE;
        }
        return new AuthResult.Success(accessToken, refreshToken);
    }

    private final Integer getIntField(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        if (element != null && !element.isJsonPrimitive()) {
            element = null;
        }
        if (element == null) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (!primitive.isNumber()) {
            return null;
        }
        try {
            // intValueExact rejects fractions and values outside the int range: 200.0 gives 200,
            // while 200.5 or 3000000000 gives null.
            return Integer.valueOf(primitive.getAsBigDecimal().intValueExact());
        } catch (ArithmeticException unused) {
            return null;
        }
    }

    private final String getStringField(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        if (element != null && !element.isJsonPrimitive()) {
            element = null;
        }
        if (element == null) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // Only real JSON strings are accepted; a numeric token such as 12345 is rejected here,
        // unlike in the notice parser.
        if (!primitive.isString()) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.getAsString();
    }

    private final JsonObject parseJsonObject(String bodyText) {
        if (bodyText == null || StringsKt.isBlank(bodyText)) {
            return null;
        }
        try {
            // Gson signals malformed text with RuntimeException subclasses, which become null
            // here. A valid top-level array or primitive also gives null.
            JsonElement parsed = new JsonParser().parse(bodyText);
            JsonElement jsonElement = parsed.isJsonObject() ? parsed : null;
            if (jsonElement != null) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                return jsonObject;
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        }
    }
}
