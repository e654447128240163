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

    /**
     * A null or blank value is false. A cheap check on the outer brackets runs before parsing;
     * e.g. " {\"a\":1} " is true, "42" and "{]" are false. Any parse exception also yields false.
     */
    public final boolean isJsonText(String value) {
        String result;
        if (value != null) {
            CharSequence charSequenceB1 = Ka.r_2.b1(value);
            result = charSequenceB1.toString();
        } else {
            result = null;
        }
        String trimmed = result != null ? result : "";
        if (!Ka.r_2.L(trimmed, "{", false, 2, null) || !Ka.r_2.x(trimmed, "}", false, 2, null)) {
            if (!Ka.r_2.L(trimmed, "[", false, 2, null) || !Ka.r_2.x(trimmed, "]", false, 2, null)) {
                return false;
            }
        }
        Object objB;
        try {
            JsonElement jsonElement = new JsonParser().parse(trimmed);
            objB = ma.p_2.b(Boolean.valueOf(jsonElement.isJsonObject() || jsonElement.isJsonArray()));
        } catch (Throwable th) {
            objB = ma.p_2.b(ma.q_2.a(th));
        }
        return ((Boolean) (ma.p_2.f(objB) ? Boolean.FALSE : objB)).booleanValue();
    }

    /**
     * True only when both trimmed texts are equal and shown is JSON text. A null rawPayload is
     * always false.
     */
    public final boolean matchesShownJson(String shown, String rawPayload) {
        Ca.q_2.h(shown, "shown");
        CharSequence charSequenceB1 = Ka.r_2.b1(shown);
        Object obj = rawPayload != null ? Ka.r_2.b1(rawPayload) : null;
        return Ca.q_2.c(charSequenceB1.toString(), obj != null ? obj.toString() : null) && isJsonText(shown);
    }
}
