package app.profile;

import enums.a_2;
import enums.b_2;

/**
 * CP 功能动作类型。
 */
public enum CpAction {
    EDIT_PROCLAMATION,
    UNBIND_CP,
    UNBIND_GUARDIAN;

    /**
     * values() lists constants in declaration order, so reordering them changes ENTRIES.
     */
    private static final a_2 ENTRIES = b_2.a(values());
}
