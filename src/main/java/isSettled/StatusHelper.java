/*
 * Small helpers for status text: trimming timestamps for display, mapping status names onto
 * WorkStatus, and checking for the waiting state.
 */
package isSettled;

import kotlin.text.StringsKt;

public final class StatusHelper {
    @org.jetbrains.annotations.NotNull
    public static final isSettled.StatusHelper INSTANCE = new StatusHelper();
    
    private StatusHelper() {
        super();
    }
    
    // Turns an ISO timestamp into "yyyy-MM-dd HH:mm"
    @org.jetbrains.annotations.NotNull
    public final java.lang.String formatTimestamp(@org.jetbrains.annotations.Nullable
    java.lang.String isoString) {
        if (isoString != null && !StringsKt.isBlank(isoString)) {
            // Every T becomes a space, then only the first 16 characters are kept, so seconds,
            // fractions and zone offsets disappear. Shorter input is returned whole.
            return StringsKt.take(StringsKt.replace(isoString, 'T', ' ', false), 16);
        }
        return "-";
    }
    
    @org.jetbrains.annotations.NotNull
    public final isSettled.WorkStatus parseStatus(@org.jetbrains.annotations.Nullable
    java.lang.String status) {
        if (status != null) {
            // Names must match exactly and case-sensitively, so null, lowercase or unknown text
            // becomes OTHER.
            switch (status) {
                case "IN_PROGRESS":
                    return WorkStatus.IN_PROGRESS;
                case "RETRY":
                    return WorkStatus.RETRY;
                case "BLOCKED":
                    return WorkStatus.BLOCKED;
                case "WAITING":
                    return WorkStatus.WAITING;
                default:
                    break;
            }
        }
        return WorkStatus.OTHER;
    }
    
    public final boolean isWaiting(@org.jetbrains.annotations.Nullable
    java.lang.String status) {
        // Accepts null because the literal is the receiver of equals.
        return "WAITING".equals(status);
    }
    
    public final boolean passThrough(boolean value) {
        return value;
    }
}
