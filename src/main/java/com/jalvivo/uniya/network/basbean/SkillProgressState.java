/*
 * Skill progress states as sent on the wire, read and written by SkillProgressStateAdapter, with
 * UNKNOWN standing for any value that is not recognised.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.JsonAdapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * nullSafe = false makes Gson pass JSON nulls to the adapter, which maps them to UNKNOWN.
 */
@JsonAdapter(nullSafe = false, value = SkillProgressStateAdapter.class)
public enum SkillProgressState {
    INACTIVE,
    UPGRADABLE,
    BREAKTHROUGH_OFFERED,
    BREAKTHROUGH_READY,
    MAX_LEVEL,
    UNKNOWN;

    private static final EnumEntries<SkillProgressState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<SkillProgressState> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The name match is case-sensitive, so "upgradable" or a null wire value gives UNKNOWN.
         */
        public SkillProgressState fromWire(String wire) {
            return com.jalvivo.uniya.network.basbean.SkillProgressState.getEntries().stream()
                    .filter(state -> state != UNKNOWN)
                    .filter(state -> state.name().equals(wire))
                    .findFirst()
                    .orElse(UNKNOWN);
        }
    }
}
