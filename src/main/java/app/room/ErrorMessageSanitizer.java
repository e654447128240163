/*
 * Filters error text before display. A message is kept only if, after trimming, it is non-empty
 * and contains none of the listed key names, compared case-insensitively.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class ErrorMessageSanitizer {
    public static final ErrorMessageSanitizer INSTANCE = new ErrorMessageSanitizer();
    private static final List<String> ERROR_KEYS = CollectionsKt.listOf(new String[]{"error_code", "errorcode", "request_id", "requestid", "error_message", "errormessage"});

    private ErrorMessageSanitizer() {
    }

    /**
     * This is a substring match on a Locale.ROOT lowercase copy, so "Error_Code=5" matches
     * "error_code" whatever the device language is.
     */
    public final boolean containsErrorKey(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String lowerCase = message.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List<String> list = ERROR_KEYS;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (StringsKt.contains(lowerCase, (String) it.next(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for null, blank or key-bearing input; for example, "  timeout  " becomes
     * "timeout" and "  " becomes null.
     */
    public final String sanitizeMessage(String message) {
        if (message != null) {
            String trimmed = StringsKt.trim(message).toString();
            if (trimmed != null && trimmed.length() > 0 && !INSTANCE.containsErrorKey(trimmed)) {
                return trimmed;
            }
        }
        return null;
    }
}
