package family;

import Ca.q_2;

import Ka.r_2;

public enum JoinType {
    APPLIED,
    JOINED;

    public static final Companion Companion = new Companion(null);

    private static final ta.a_2 entries = ta.b_2.a(values());

    public static final class Companion {
        public Companion(Ca.h_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only a value matching "JOINED" gives JOINED. Null and every other string, including
         * unknown ones, give APPLIED.
         */
        public final JoinType parse(String raw) {
            String value = raw != null ? r_2.b1(raw).toString() : null;
            return q_2.c(value, "JOINED") ? JoinType.JOINED : JoinType.APPLIED;
        }
    }


}
