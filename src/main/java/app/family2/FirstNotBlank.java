package app.family2;

import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * 返回第一个非空白的值，都不满足时返回空字符串
 */
public final class FirstNotBlank {
    public static final FirstNotBlank INSTANCE = new FirstNotBlank();
    private FirstNotBlank() {
    }

    public final String firstNotBlank(String first, String second, String third) {
        Object t;
        String result;
        // Candidates are tried in argument order first, second, third. Null ones are skipped, and the first
        // that passes the check wins.
        Iterable candidates = CollectionsKt.listOf(new String[]{first, second, third});
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                // No candidate passed, so t stays null and the method returns "".
                t = null;
                break;
            }
            t = it.next();
            String candidate = (String) t;
            if (candidate != null && !StringsKt.isBlank(candidate)) {
                break;
            }
        }
        String found = (String) t;
        if (found == null || (result = StringsKt.trim(found).toString()) == null) {
            return "";
        }
        return result;
    }
}
