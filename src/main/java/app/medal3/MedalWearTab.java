/*
 * Tabs that MedalWearUiState.selectedTab and MedalWearUiParams.initialTab choose between; MEDAL is
 * the state's default.
 */
package app.medal3;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum MedalWearTab {
    MEDAL,
    TITLE;

    private static final EnumEntries entries = EnumEntriesFactory.of(values());
}
