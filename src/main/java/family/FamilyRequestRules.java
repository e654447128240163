/*
 * Decides from a join status and an apply code whether a family is in a joinable or joined state.
 * matchesState combines these checks unless the family is the user's own.
 */
package family;

public final class FamilyRequestRules {
    public static final FamilyRequestRules INSTANCE = new FamilyRequestRules();

    private FamilyRequestRules() {
    }

    public final boolean canApply(int joinStatus, int apply) {
        if (joinStatus != 1) {
            if (joinStatus == 2) {
                return apply == 0 || apply == 1;
            }
            return false;
        }

        return apply == 0;
    }

    public final boolean isJoined(int joinStatus, int apply) {
        return joinStatus == 2 && (apply == 0 || apply == 1);
    }

    public final boolean isMemberState(int joinStatus, int apply) {
        return joinStatus == 2
                && (apply == 0 || apply == 1);
    }

    public final boolean matchesState(
            int joinStatus,
            int apply,
            boolean selfFamily
    ) {
        if (selfFamily) {
            return false;
        }

        // The net result is true when joinStatus is 1 with apply 0, or when joinStatus is 2 with
        // apply 0 or 1.
        return isJoined(joinStatus, apply)
                || isMemberState(joinStatus, apply)
                || canApply(joinStatus, apply);
    }
}
