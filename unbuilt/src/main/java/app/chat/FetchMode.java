package app.chat;

import enums.a_2;
import enums.b_2;

enum FetchMode {
    SINGLE_RESULT,
    CACHE_THEN_REFRESH;

    /**
     * Built once from values() when the class is initialised.
     */
    private static final a_2 entries = b_2.a(values());

}
