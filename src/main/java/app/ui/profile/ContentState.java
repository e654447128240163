/*
 * Four content states (Loading, Content, Empty, Failed), with entries cached as Kotlin
 * EnumEntries.
 */
package app.ui.profile;

public enum ContentState {
    Loading,
    Content,
    Empty,
    Failed;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
