/*
 * Stores the last login ID in private SharedPreferences and checks or cleans ID input as text of
 * six digits. The single INSTANCE holds no mutable state, only a precompiled pattern.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LoginIdStore {
    public static final LoginIdStore INSTANCE = new LoginIdStore();
    /**
     * Compiled once and reused by validateId.
     */
    private static final Regex sixDigitPattern = new Regex("\\d{6}");

    private LoginIdStore() {
    }

    public final String loadLastId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("cn_login_id", Context.MODE_PRIVATE);
        // Returns null when no ID has been saved yet.
        return prefs.getString("last_id", null);
    }

    public final void saveLastId(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        SharedPreferences prefs = context.getSharedPreferences("cn_login_id", Context.MODE_PRIVATE);
        // apply writes in the background and reports no failure; a later loadLastId in the same
        // process already sees the new value.
        prefs.edit().putString("last_id", id).apply();
    }

    // Keeps only the ASCII digits and cuts the result to six characters
    public final String sanitizeDigits(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            // ':' is the character right after '9', so this range covers exactly the ASCII digits,
            // and digits from other scripts are dropped. Example: "a1b2-345678" gives "12345678",
            // which is cut to "123456"; input with no digits gives "".
            if (ch >= '0' && ch < ':') {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        return StringsKt.take(digits, 6);
    }

    public final String validateId(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Trims the input, then requires the whole value to be exactly six digits. " 012345 "
        // returns "012345", while "12345" or "1234567" returns null.
        String value = StringsKt.trim((CharSequence) raw).toString();
        if (sixDigitPattern.matches(value)) {
            return value;
        }
        return null;
    }
}
