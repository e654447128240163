package app.skill;

import enums.a_2;
import enums.b_2;

/**
 * ORDINARY is declared first, so its ordinal is 0 and FAILED's is 1.
 */
enum SynthResultKind {
    ORDINARY,
    FAILED;

    private static final a_2 entries = b_2.a(values());
}
