package app.activitymsg;

import kotlin.text.StringsKt;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class ChatIdHelper {
    public static final ChatIdHelper INSTANCE = new ChatIdHelper();
    public static final int LIMIT = 8;
    /**
     * isValidChatTarget rejects these ids even when the type is 0.
     */
    private static final Set
    excludedTypes = SetsKt.setOf(new String[]{"101", "102", "103"});

    private ChatIdHelper() {
    }

    // Prefixes the trimmed id with "c2c_"; null when the id is null or blank.
    public final String buildC2cKey(String sellerId) {
        String strTrim;
        if (sellerId == null || (strTrim = StringsKt.trim(sellerId).toString()) == null) {
            return null;
        }
        // An empty result gives null rather than "c2c_", so "42" becomes "c2c_42" while "" becomes
        // null.
        String trimmedId = strTrim.length() > 0 ? strTrim : null;
        if (trimmedId != null) {
            return "c2c_" + trimmedId;
        }
        return null;
    }

    // True only for type 0 with a non-blank target that is not one of the excluded ids.
    public final boolean isValidChatTarget(int dataApp, String target) {
        String strTrim;
        if (target != null) {
            strTrim = StringsKt.trim(target).toString();
        } else {
            strTrim = null;
        }
        // A null target becomes empty, so it always fails the length check.
        if (strTrim == null) {
            strTrim = "";
        }
        // For example, (0, "7") is true, while (0, "101") and (1, "7") are false.
        return dataApp == 0 && strTrim.length() > 0 && !excludedTypes.contains(strTrim);
    }
}
