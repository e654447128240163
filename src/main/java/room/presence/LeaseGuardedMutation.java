/*
 * Pairs a lease with a shared apply-if-current function so that a caller can hand over a mutation
 * without knowing the lease. Whether the mutation runs is left entirely to that function.
 */
package room.presence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LeaseGuardedMutation {
    private final LeaseSource source;
    private final RoomPresenceLease lease;
    private final Function2 applyIfCurrent;

    public LeaseGuardedMutation(LeaseSource leaseSource, RoomPresenceLease roomPresenceLease, Function2 applyIfCurrent) {
        Intrinsics.checkNotNullParameter(leaseSource, "source");
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        Intrinsics.checkNotNullParameter(applyIfCurrent, "applyIfCurrent");
        this.source = leaseSource;
        this.lease = roomPresenceLease;
        this.applyIfCurrent = applyIfCurrent;
    }

    /**
     * The mutation goes to applyIfCurrent unrun, together with the stored lease. The result is
     * cast to Boolean, so the function must return one.
     */
    public final boolean applyMutation(Function0 mutation) {
        Intrinsics.checkNotNullParameter(mutation, "mutation");
        return ((Boolean) this.applyIfCurrent.invoke(this.lease, mutation)).booleanValue();
    }
}
