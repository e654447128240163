package app.ui.profile;

/**
 * Pending means neither a following pet nor confirmation of none is known yet.
 */
public enum PetState {
    Pending,
    FollowingPet,
    NoPetPlaceholder;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
