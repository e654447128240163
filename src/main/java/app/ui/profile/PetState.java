/*
 * Three display states for a profile's pet, with the entries list built once from values().
 */
package app.ui.profile;

public enum PetState {
    Pending,
    FollowingPet,
    NoPetPlaceholder;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
