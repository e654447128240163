/*
 * Holds at most one token-and-snapshot pair, guarded by the instance lock. find returns the
 * snapshot only for an exactly equal token, save replaces the pair after room, generation and
 * revision checks, and invalidate drops it by room number.
 */
package room.presence;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SnapshotCache {

    /**
     * Null when empty; find and invalidate treat null as no match.
     */
    private Pair<RoomProviderTransportToken, RoomStateSnapshot> entry;

    
    public SnapshotCache() {
    }

    public final synchronized RoomStateSnapshot find( RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Pair existing = this.entry;
        RoomStateSnapshot result;
        if (existing != null) {
            RoomProviderTransportToken cachedToken = (RoomProviderTransportToken) existing.component1();
            // Equality is on the whole token, so a token for the same room with another generation
            // misses.
            result = Intrinsics.areEqual(cachedToken, token) ? (RoomStateSnapshot) existing.getSecond() : null;
        } else {
            result = null;
        }

        return result;
    }

    // Keeps only the newest snapshot: older token generations and non-newer revisions are ignored
    public final synchronized void save(RoomProviderTransportToken token,
                                        RoomStateSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // A snapshot whose room differs from the token's, or whose revision is 0 or below, is
        // never stored.
        if (Intrinsics.areEqual(snapshot.getRoomNumber(), token.getRoomNumber()) && snapshot.getStateRevision() > 0L) {
            Pair existing = this.entry;
            if (existing != null) {
                RoomProviderTransportToken cachedToken = (RoomProviderTransportToken) existing.component1();
                RoomStateSnapshot cachedSnapshot = (RoomStateSnapshot) existing.component2();
                // Generation and revision are compared only when the cached pair is for the same
                // room, and any other room is simply replaced; e.g. cached generation 3 at
                // revision 7: generation 2 is dropped, the equal token at revision 7 is dropped,
                // and revision 8 or a generation 4 token replaces it.
                if (Intrinsics.areEqual(cachedToken.getRoomNumber(), token.getRoomNumber())) {
                    if (token.getGeneration() < cachedToken.getGeneration()) {
                        return;
                    }

                    if (Intrinsics.areEqual(token, cachedToken)
                            && snapshot.getStateRevision() <= cachedSnapshot.getStateRevision()) {
                        return;
                    }
                }
            }

            this.entry = TuplesKt.to(token, snapshot);
        }
    }

    public final synchronized void invalidate(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Only the argument is trimmed; the cached token's room is compared as stored.
        String normalizedRoom = StringsKt.trim((CharSequence) roomNumber).toString();
        Pair existing = this.entry;
        RoomProviderTransportToken cachedToken = existing != null ? (RoomProviderTransportToken) existing.getFirst() : null;
        String cachedRoom = cachedToken != null ? cachedToken.getRoomNumber() : null;

        // Clears only when the cached room matches; an empty cache gives null, which never equals
        // the trimmed string, so nothing changes.
        if (Intrinsics.areEqual(cachedRoom, normalizedRoom)) {
            this.entry = null;
        }
    }
}
