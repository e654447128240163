/*
 * Names who holds device focus, with each constant keyed by a lowercase string, and converts a
 * string back to its constant. parse checks for null, then looks the string up in a map built once
 * at class initialization, returning NONE for strings with no match.
 */
package io.trtc.tuikit.atomicxcore.api.device;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Owner of device focus.
 */
public enum DeviceFocusOwner {

    /** Call scenario. */
    CALL("call"),

    /** Live scenario. */
    LIVE("live"),

    /**
     * Room scenario.
     */
    Room("room"),

    /** No owner. */
    NONE("none");

    /**
     * Lowercase key; it differs from the constant name, so Room has the value "room".
     */
    private final String value;

    DeviceFocusOwner(String value) {
        this.value = value;
    }

    public static EnumEntries<DeviceFocusOwner> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private static final EnumEntries<DeviceFocusOwner> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<String, DeviceFocusOwner> valueMap;

    static {
        DeviceFocusOwner[] owners = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(owners.length), 16);
        Map<String, DeviceFocusOwner> map = new LinkedHashMap<>(capacity);
        for (DeviceFocusOwner owner : owners) {
            map.put(owner.value, owner);
        }
        valueMap = map;
    }

    public static final DeviceFocusOwner parse(String value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final DeviceFocusOwner parse(String value) {
            // A null argument throws here, before the lookup.
            Intrinsics.checkNotNullParameter(value, "value");
            DeviceFocusOwner e = DeviceFocusOwner.valueMap.get(value);
            // Matching is exact and case-sensitive: parse("live") gives LIVE, but parse("Room") or
            // parse("LIVE") gives NONE.
            return e != null ? e : DeviceFocusOwner.NONE;
        }
    }
}
