/*
 * Turns a business code, an optional message and a reduce transition into a SessionResult.
 */
package room.presence;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionResultMapper {
    public static final TransitionResultMapper INSTANCE = new TransitionResultMapper();

    private TransitionResultMapper() {
    }

    public final SessionResult mapTransition(int businessCode, String message, RoomSessionTransition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Iterable effects = transition.getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.NotifyEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.NotifyEffect notify = (PresenceEffect.NotifyEffect) CollectionsKt.firstOrNull(matches);
        // RetryResult only when the transition was applied, businessCode is 305 and some
        // NotifyEffect exists; it takes the room from the first NotifyEffect. Code 305 with
        // applied false still gives GenericResult.
        return (transition.isApplied() && 305 == businessCode && notify != null) ? new SessionResult.RetryResult(notify.getRoomNumber()) : new SessionResult.GenericResult(businessCode, message);
    }
}
