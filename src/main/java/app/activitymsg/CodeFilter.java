/*
 * Decides whether a code should be handled: it must be positive, sit at index 0 on page 0, and its
 * decimal text must not be one of four fixed ignored codes. Any other case, such as code 5 at
 * index 1, returns false.
 */
package app.activitymsg;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class CodeFilter {
    public static final CodeFilter instance = new CodeFilter();
    public static final int limit = 8;
    private static final Set<String> ignoredCodes = SetsKt.setOf("101", "102", "103", "1");

    private CodeFilter() {
    }

    public final boolean isEligible(int code, int index, int page) {
        if (code <= 0 || index != 0 || page != 0) {
            return false;
        }
        String codeText = String.valueOf(code);
        return !ignoredCodes.contains(codeText);
    }
}
