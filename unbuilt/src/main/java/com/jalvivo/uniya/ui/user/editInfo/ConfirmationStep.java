package com.jalvivo.uniya.ui.user.editInfo;

/**
 * Steps of a confirmation flow; NONE is first, with ordinal 0.
 */
enum ConfirmationStep {
    NONE,
    COOLING_DOWN,
    CONFIRM;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
