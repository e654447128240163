/*
 * Helpers that interpret loosely typed gift responses. A response that is not already a Map is
 * turned into one by serializing it to JSON with Gson and reading it back. Any failure yields a
 * null map, which the readers treat as missing data rather than as an error. isSuccessCode and
 * resolveSendFailure decide outcomes from plain result codes.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

public abstract class RoomGiftResponseKt {
    public static final boolean isSuccessCode(Integer code) {
        // A null code or any value other than 1 counts as failure.
        return code != null && code.intValue() == 1;
    }

    public static final boolean isTipSuccess(Object data) {
        Map map;
        String errorCodeText;
        if (data instanceof Map) {
            map = (Map) data;
        } else {
            // Round-trip through JSON to turn an arbitrary response object into a map
            Object result;
            try {
                result = (Map) new Gson().fromJson(new Gson().toJson(data), Map.class);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            map = (Map) result;
        }
        Object errorCode = map != null ? map.get("errorCode") : null;
        if (errorCode != null) {
            errorCodeText = errorCode.toString();
        } else {
            errorCodeText = null;
        }
        // errorCode is compared by its text, so only a value whose toString is exactly
        // "tip.success" counts; a missing key or a null map gives false.
        return kotlin.jvm.internal.Intrinsics.areEqual(errorCodeText, "tip.success");
    }

    /**
     * Missing recipient ids keep the caller's fallback list, and a missing orderId becomes an
     * empty string. For a non-Map input, JSON numbers keep their original text, so an
     * orderId of 12345 comes back as "12345".
     */
    public static final RoomGiftSendReceipt parseSendReceipt(Object data, List<String> fallbackRecipients) {
        Map map;
        Object recipientsValue;
        Object orderIdValue;
        String recipientsText;
        String orderIdText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallbackRecipients, "fallbackRecipients");
        if (data instanceof Map) {
            map = (Map) data;
        } else {
            // Round-trip through JSON to turn an arbitrary response object into a map
            Object result;
            try {
                result = (Map) new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create().fromJson(new Gson().toJson(data), Map.class);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            map = (Map) result;
        }
        // A missing map or key becomes an empty string, which splits into one empty part that the
        // filter below drops, leaving the fallback list in place.
        if (map == null || (recipientsValue = map.get("recipientUserIds")) == null || (recipientsText = recipientsValue.toString()) == null) {
            recipientsText = "";
        }
        // Recipient ids may be separated by ',' or ':'
        Iterable parts = StringsKt.split(recipientsText, new char[]{',', ':'}, false, 0);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            trimmed.add(StringsKt.trim((String) iterator.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator trimmedIterator = trimmed.iterator();
        while (trimmedIterator.hasNext()) {
            Object next = trimmedIterator.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        // Example: "u1, u2::u3 " splits into "u1", " u2", "", "u3 ", and trimming then dropping
        // empty parts gives [u1, u2, u3].
        List parsedRecipients = CollectionsKt.toList(nonEmpty);
        // Parsed ids replace the fallback only when at least one non-empty id was found; otherwise
        // the caller's list is returned as the recipients.
        if (!parsedRecipients.isEmpty()) {
            fallbackRecipients = parsedRecipients;
        }
        if (map == null || (orderIdValue = map.get("orderId")) == null || (orderIdText = orderIdValue.toString()) == null) {
            orderIdText = "";
        }
        return new RoomGiftSendReceipt(StringsKt.trim(orderIdText).toString(), fallbackRecipients);
    }

    public static final SendFailureAction resolveSendFailure(int resultCode, boolean isBusiness) {
        // Outside business errors the code is never looked at, so every non-business failure is
        // ignored.
        if (!isBusiness) {
            return SendFailureAction.IGNORE;
        }
        // Example: (100202, true) keeps waiting, (5, true) reports a send failure, and (100202,
        // false) is ignored.
        return resultCode == 100202 ? SendFailureAction.KEEP_WAITING : SendFailureAction.REPORT_SEND_FAILURE;
    }
}
