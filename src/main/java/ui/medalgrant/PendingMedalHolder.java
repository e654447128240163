/*
 * Holds at most one pending medal, tagged with the user it was announced for, behind synchronized
 * methods. setPending overwrites the slot. takePending empties the slot and returns the medal only
 * for the matching user.
 */
package ui.medalgrant;

public final class PendingMedalHolder {
    private PendingMedal pending;

    public final synchronized boolean hasPending() {
        return this.pending != null;
    }

    public final synchronized void setPending(long userId, int medalId) {
        this.pending = new PendingMedal(userId, medalId);
    }

    public final synchronized Integer takePending(long userId) {
        PendingMedal current = this.pending;
        if(current == null) {
            return null;
        } else {
            this.pending = null;
            Integer medalId = current.getMedalId();
            // The slot is cleared even on a user mismatch. Example: with (user 7, medal 42)
            // pending, takePending(8) returns null, and a later takePending(7) also returns null.
            return current.getUserId() == userId?medalId:null;
        }
    }

    /**
     * Immutable pair with value equality; the holder replaces it rather than changing it.
     */
    private static final class PendingMedal {
        private final long userId;
        private final int medalId;

        public PendingMedal(long userId, int medalId) {
            this.userId = userId;
            this.medalId = medalId;
        }

        public final int getMedalId() {
            return this.medalId;
        }

        public final long getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof PendingMedal)) {
                return false;
            } else {
                PendingMedal that = (PendingMedal)other;
                if(this.userId != that.userId) {
                    return false;
                } else {
                    return this.medalId == that.medalId;
                }
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.userId) * 31 + Integer.hashCode(this.medalId);
        }

        @Override
        public String toString() {
            return "Pending(userId=" + this.userId + ", medalId=" + this.medalId + ")";
        }
    }
}
