/*
 * Tells whether the set of keys with a positive volume differs between two volume maps, ignoring
 * changes in the level itself.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SpeakerChangeTracker {

    public static final SpeakerChangeTracker shared = new SpeakerChangeTracker();

    private SpeakerChangeTracker() {
    }

    public final boolean hasChanged(Map previous, Map next) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(next, "next");
        // Set equality ignores order and levels, so {a=3, b=0} and {a=7} both give {a} and return
        // false.
        return !Intrinsics.areEqual(activeVolumeKeys(previous), activeVolumeKeys(next));
    }

    public final Set activeVolumeKeys(Map volumes) {
        Intrinsics.checkNotNullParameter(volumes, "volumes");
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) volumes.entrySet()) {
            // Each value must be a Number, and zero or negative counts as silent.
            if (((Number) entry.getValue()).intValue() > 0) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // The key set of a fresh map, so later changes to the input map do not alter it.
        return map.keySet();
    }
}
