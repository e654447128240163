/*
 * Holds one apply-if-current function and passes it to every guard it creates, so all guards from
 * one factory share the same check. Each guard differs only in its source and lease.
 */
package room.presence;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LeaseMutationFactory {
    private final Function2 applyIfCurrent;

    public LeaseMutationFactory(Function2 applyIfCurrent) {
        Intrinsics.checkNotNullParameter(applyIfCurrent, "applyIfCurrent");
        this.applyIfCurrent = applyIfCurrent;
    }

    public final LeaseGuardedMutation createGuard(LeaseSource leaseSource, RoomPresenceLease roomPresenceLease) {
        Intrinsics.checkNotNullParameter(leaseSource, "source");
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        return new LeaseGuardedMutation(leaseSource, roomPresenceLease, this.applyIfCurrent);
    }
}
