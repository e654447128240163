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

    public final String firstNotBlank(String v1, String v2, String v3) {
        Object t;
        String result;
        // Candidates are tried in argument order v1, v2, v3. Null ones are skipped, and the first
        // that passes the check wins.
        Iterable candidates = CollectionsKt.listOf(new String[]{v1, v2, v3});
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                // No candidate passed, so t stays null and the method returns "".
                t = null;
                break;
            }
            t = it.next();
            String str = (String) t;
            if (str != null && !StringsKt.isBlank(str)) {
                break;
            }
        }
        String str2 = (String) t;
        if (str2 == null || (result = StringsKt.trim(str2).toString()) == null) {
            return "";
        }
        return result;
    }
}
