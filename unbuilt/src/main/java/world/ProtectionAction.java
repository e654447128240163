package world;

import enums.a_2;
import enums.b_2;

/**
 * Each constant names one outcome: show protected, show the limit, or submit.
 */
public enum ProtectionAction {
    SHOW_PROTECTED,
    SHOW_LIMIT,
    SUBMIT;

    private static final a_2 entries = b_2.a(values());
}
