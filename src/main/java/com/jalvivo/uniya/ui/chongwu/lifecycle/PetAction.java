/*
 * Lists the pet and egg actions a server can permit, each with the wire string it travels as, and
 * maps incoming strings back to constants through a lookup built once when the enum loads. Every
 * wire name here equals its constant's name, so lookups are exact and case-sensitive.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PetAction {
    PLACE("PLACE"),
    REMOVE("REMOVE"),
    START_HATCH("START_HATCH"),
    ADJUST_TEMPERATURE("ADJUST_TEMPERATURE"),
    SETTLE_RESULT("SETTLE_RESULT"),
    ACTIVATE_PET("ACTIVATE_PET"),
    ACK_HATCH_FAILURE("ACK_HATCH_FAILURE"),
    WAKE("WAKE"),
    RENAME("RENAME"),
    REST("REST"),
    FOLLOW("FOLLOW"),
    DECOMPOSE("DECOMPOSE"),
    FEED("FEED"),
    SLEEP("SLEEP"),
    STAR_CULTIVATE("STAR_CULTIVATE");

    /**
     * Must stay above the static block, which reads it through getEntries; Java runs static
     * initializers in textual order, so moving it below would leave the block reading null.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<String, PetAction> valuesByWireName;
    private final String wireName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PetAction fromWireName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Returns null for any string that matches no wire name, for example "feed" or "SLEEP
            // " with a trailing space.
            return PetAction.getValuesByWireName().get(value);
        }
    }

    static {
        Iterable actions = getEntries();
        // Sized from the 15 entries, never below 16, so filling the map needs no resize.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(actions, 10)), 16);
        Map<String, PetAction> byWireName = new LinkedHashMap<>(capacity);
        for (Object entry : actions) {
            PetAction action = (PetAction) entry;
            // Insertion follows declaration order, which the LinkedHashMap keeps when the map is
            // iterated.
            byWireName.put(action.wireName, action);
        }
        valuesByWireName = byWireName;
    }

    PetAction(String wireName) {
        this.wireName = wireName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final Map<String, PetAction> getValuesByWireName() {
        return valuesByWireName;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
