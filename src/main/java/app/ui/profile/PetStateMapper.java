/*
 * Derives a PetState from the profile UI state and builds a copy of that state with the pet fields
 * reset.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public abstract class PetStateMapper {
    /**
     * hasFollowingPet takes precedence; only when it is false does the confirmed no-pet flag give
     * the placeholder, and with neither flag the state is Pending.
     */
    public static final PetState toPetState(UserProfileUiState userProfileUiState) {
        Intrinsics.checkNotNullParameter(userProfileUiState, "<this>");
        if (userProfileUiState.getHasFollowingPet()) {
            return PetState.FollowingPet;
        }
        if (userProfileUiState.getNoFollowingPetConfirmed()) {
            return PetState.NoPetPlaceholder;
        }
        return PetState.Pending;
    }

    public static final UserProfileUiState resetPet(UserProfileUiState userProfileUiState) {
        Intrinsics.checkNotNullParameter(userProfileUiState, "<this>");
        // Returns a new state through the generated copy helper; the two trailing mask arguments
        // decide which fields take the literal values listed here and which keep their current
        // values, so the arguments and masks must be changed together.
        return UserProfileUiState.copy$default(userProfileUiState, null, null, null, null, null, null, null, 0L, null, null, null, false, 0, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, false, false, false, false, 0, 0, 0, 0, null, null, 0, null, false, true, null, null, null, null, null, 0, false, null, 0, null, null, null, 0, 0, 0, null, -1, 67108095, null);
    }
}
