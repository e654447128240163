/*
 * Three border styles, each with an optional hex colour; NEUTRAL's null colour means no border is
 * drawn.
 */
package com.jalvivo.uniya.room;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum GenderStyle {
    MALE_BLUE("#20C8FF"),
    FEMALE_RED("#FF3984"),
    NEUTRAL(null);
    
    /**
     * Entry list built from values(), so it keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String colorHex;
    
    GenderStyle(java.lang.String colorHex) {
        this.colorHex = colorHex;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getColorHex() {
        return colorHex;
    }
}
