/*
 * Holds the details of an account-ban notice and extracts one from a raw response body.
 * Parser.parse first does a cheap text check, then parses JSON and reads a numeric "code", falling
 * back to "status". It builds a notice only when that number is 998. Each detail is read from
 * "data" through helpers that turn missing, non-primitive or unconvertible values into null or
 * false. Equality and hashing cover all four fields, so two notices with the same values compare
 * equal.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Result;
import kotlin.ResultKt;

public final class AccountBannedNotice {
    /**
     * Parser singleton exposed under the name Companion; AccountBanManager calls parse through it.
     */
    public static final Parser Companion = new Parser(null);

    private final String appealContact;
    private final String expiresAt;
    private final boolean permanent;
    private final String reasonCode;

    public AccountBannedNotice(String reasonCode, boolean permanent, String expiresAt, String appealContact) {
        this.reasonCode = reasonCode;
        this.permanent = permanent;
        this.expiresAt = expiresAt;
        this.appealContact = appealContact;
    }

    public final String getAppealContact() {
        return this.appealContact;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final boolean getPermanent() {
        return this.permanent;
    }

    public final String getReasonCode() {
        return this.reasonCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountBannedNotice)) {
            return false;
        }
        AccountBannedNotice accountBannedNotice = (AccountBannedNotice) other;
        if (!Intrinsics.areEqual(this.reasonCode, accountBannedNotice.reasonCode) || this.permanent != accountBannedNotice.permanent || 
        		!Intrinsics.areEqual(this.expiresAt, accountBannedNotice.expiresAt) || !Intrinsics.areEqual(this.appealContact, accountBannedNotice.appealContact)) {
            return false;
        }
        return true;
    }

    /**
     * Folds reasonCode, permanent, expiresAt and appealContact with multiplier 31, counting null
     * strings as 0. With all strings null and permanent false, the result is 1237*31*31 = 1188757,
     * where 1237 is Boolean.hashCode(false).
     */
    public int hashCode() {
        String reasonCode = this.reasonCode;
        int iHashCode = (Boolean.hashCode(this.permanent) + ((reasonCode == null ? 0 : reasonCode.hashCode()) * 31)) * 31;
        String expiresAt = this.expiresAt;
        int iHashCode2 = (iHashCode + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String appealContact = this.appealContact;
        return iHashCode2 + (appealContact != null ? appealContact.hashCode() : 0);
    }

    public String toString() {
        return "AccountBannedNotice(reasonCode=" + this.reasonCode + ", permanent=" + this.permanent + ", expiresAt=" + this.expiresAt + ", appealContact=" + this.appealContact + ")";
    }

    
    public static final class Parser {
        public Parser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Parser() {
        }

        // A JSON envelope whose "code" (or "status") is 998 carries a ban notice in "data".
        public final AccountBannedNotice parse(String body) {
            Intrinsics.checkNotNullParameter(body, "body");
            // Rejects cheaply before JSON parsing: the trimmed body must start with "{" and the
            // raw text must contain "998" somewhere, so {"code":0} never reaches the parser. The
            // substring can also match elsewhere in a body; the numeric check below filters those
            // bodies out.
            if (!StringsKt.startsWith(StringsKt.trim(body).toString(), "{", false) ||
                    !StringsKt.contains(body, "998", false)) {
                return null;
            }
            Object parsed;
            // Any failure, from Gson's syntax errors to getAsJsonObject on a top-level array,
            // becomes a Result failure marker and then null, so a malformed body returns null
            // instead of throwing.
            try {
                parsed = new JsonParser().parse(body).getAsJsonObject();
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
            if (jsonObject == null) {
                return null;
            }
            // code takes precedence, and status is read only when code is absent or not
            // convertible to an int. For example, {"code":200,"status":998} is not a ban.
            Integer intOrNull = getIntOrNull(jsonObject, "code");
            if (intOrNull == null) {
                intOrNull = getIntOrNull(jsonObject, "status");
            }
            if (intOrNull == null || intOrNull.intValue() != 998) {
                return null;
            }
            // A missing or non-object data still yields a notice, with null strings and permanent
            // false; the code alone decides that this is a ban.
            JsonElement jsonElement = jsonObject.get("data");
            if (jsonElement != null && !jsonElement.isJsonObject()) {
                jsonElement = null;
            }
            JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
            return new AccountBannedNotice(asJsonObject != null ? getStringOrNull(asJsonObject, "reasonCode") : null, 
                    asJsonObject != null ? getPermanent(asJsonObject) : false,
                    asJsonObject != null ? getStringOrNull(asJsonObject, "expiresAt") : null, 
                            asJsonObject != null ? getStringOrNull(asJsonObject, "appealContact") : null);
        }

        /**
         * Returns true only for a primitive that Gson reads as true; a missing key, JSON null, an
         * object or array, or a conversion failure gives false. Gson parses string primitives as
         * text, so a quoted "true" counts as well.
         */
        private final boolean getPermanent(JsonObject obj) {
            Object permanent;
            JsonElement jsonElement = obj.get("permanent");
            if (jsonElement != null && !jsonElement.isJsonPrimitive()) {
                jsonElement = null;
            }
            if (jsonElement == null) {
                return false;
            }
            try {
                permanent = jsonElement.getAsBoolean();
            } catch (Throwable th) {
                permanent = ResultKt.createFailure(th);
            }
            return ((Boolean) (permanent instanceof Result.Failure ? Boolean.FALSE : permanent)).booleanValue();
        }

        /**
         * Numbers and booleans come back as their text through getAsString. JSON null is a
         * JsonNull rather than a primitive, so it yields null, as do empty and whitespace-only
         * strings.
         */
        private final String getStringOrNull(JsonObject obj, String key) {
            JsonElement jsonElement = obj.get(key);
            if (jsonElement != null && !jsonElement.isJsonPrimitive()) {
                jsonElement = null;
            }
            if (jsonElement == null) {
                return null;
            }
            String text = jsonElement.getAsString();
            if (text == null || StringsKt.isBlank(text)) {
                return null;
            }
            return text;
        }

        /**
         * getAsInt also parses string primitives, so a quoted "998" gives 998. Text that is not a
         * number throws, and the failure marker becomes null.
         */
        private final Integer getIntOrNull(JsonObject obj, String key) {
            Object number;
            JsonElement jsonElement = obj.get(key);
            if (jsonElement != null && !jsonElement.isJsonPrimitive()) {
                jsonElement = null;
            }
            if (jsonElement == null) {
                return null;
            }
            try {
                number = Integer.valueOf(jsonElement.getAsInt());
            } catch (Throwable th) {
                number = ResultKt.createFailure(th);
            }
            return (Integer) (number instanceof Result.Failure ? null : number);
        }
    }
}
