/*
 * Four relationship states. resolveState picks one from flags, and the mapper turns each into a
 * result or null.
 */
package app.ui.profile;

public enum RelationshipState {
    STRANGER,
    OUTGOING_PENDING,
    FRIEND,
    ONE_WAY_IN_MY_LIST;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
