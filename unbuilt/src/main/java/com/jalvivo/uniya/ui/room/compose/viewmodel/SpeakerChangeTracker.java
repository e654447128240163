package com.jalvivo.uniya.ui.room.compose.viewmodel;

import Ca.q_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SpeakerChangeTracker {

    public static final SpeakerChangeTracker shared = new SpeakerChangeTracker();

    private SpeakerChangeTracker() {
    }

    /**
     * The comparison sees only which keys have a volume above zero, never the levels, so one key
     * going from 3 to 7 is no change.
     */
    public final boolean hasChanged(Map previous, Map next) {
        q_2.h(previous, "previous");
        q_2.h(next, "next");
        return !q_2.c(activeVolumeKeys(previous), activeVolumeKeys(next));
    }

    public final Set activeVolumeKeys(Map volumes) {
        q_2.h(volumes, "volumes");
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) volumes.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 0) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map.keySet();
    }
}
