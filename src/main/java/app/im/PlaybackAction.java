/*
 * Outcomes PlaybackDecider picks: clear, load, resume or keep playing.
 */
package app.im;

public enum PlaybackAction {
    CLEAR,
    LOAD,
    RESUME,
    KEEP_PLAYING;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
