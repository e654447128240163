/*
 * Tells whether text is a JSON object or array, and whether displayed text matches a raw payload
 * of that kind. A bracket check on the trimmed text rejects most input cheaply before Gson parses
 * it. Parse failures are caught and become false.
 */
package app.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class JsonTextValidator {
    public static final JsonTextValidator INSTANCE;

    static {
        JsonTextValidator validatorBase = new JsonTextValidator();
        INSTANCE = validatorBase;
    }

    private JsonTextValidator() {
    }

    public final boolean isJsonText(String value) {
        String result;
        if (value != null) {
            CharSequence charSequenceB1 = kotlin.text.StringsKt.trim(value);
            result = charSequenceB1.toString();
        } else {
            result = null;
        }
        // Null input becomes an empty string, which fails the bracket check and returns false.
        String trimmed = result != null ? result : "";
        // The text must start and end with a matching pair of braces or brackets. For example,
        // "{]" starts with a brace but does not end with one, so it is rejected.
        if (!kotlin.text.StringsKt.startsWith(trimmed, "{", false) || !kotlin.text.StringsKt.endsWith(trimmed, "}", false)) {
            if (!kotlin.text.StringsKt.startsWith(trimmed, "[", false) || !kotlin.text.StringsKt.endsWith(trimmed, "]", false)) {
                return false;
            }
        }
        Object objB;
        try {
            JsonElement jsonElement = new JsonParser().parse(trimmed);
            objB = Boolean.valueOf(jsonElement.isJsonObject() || jsonElement.isJsonArray());
        } catch (Throwable th) {
            objB = kotlin.ResultKt.createFailure(th);
        }
        // Any exception thrown while parsing becomes a false result.
        return ((Boolean) ((objB instanceof kotlin.Result.Failure) ? Boolean.FALSE : objB)).booleanValue();
    }

    public final boolean matchesShownJson(String shown, String rawPayload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shown, "shown");
        CharSequence charSequenceB1 = kotlin.text.StringsKt.trim(shown);
        Object obj = rawPayload != null ? kotlin.text.StringsKt.trim(rawPayload) : null;
        // Both sides are trimmed before comparing. A null rawPayload never matches, since trimmed
        // shown is a non-null string. Equal text must also pass isJsonText.
        return kotlin.jvm.internal.Intrinsics.areEqual(charSequenceB1.toString(), obj != null ? obj.toString() : null) && isJsonText(shown);
    }
}
