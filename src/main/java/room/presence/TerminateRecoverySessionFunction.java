/*
 * Adapts PresenceLeaseManager's static terminateRecoverySession into a two-argument Kotlin
 * function bound to a manager receiver, so PresenceCoordinator can end recovery for a lease with a
 * message.
 */
package room.presence;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class TerminateRecoverySessionFunction extends FunctionReferenceImpl implements Function2 {
   TerminateRecoverySessionFunction(Object receiver) {
      super(2, receiver, PresenceLeaseManager.class, "terminateRecoverySession", "terminateRecoverySession(Lcom/jalvivo/uniya/ui/room/compose/presence/RoomPresenceLease;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object lease, Object message) {
      // The message may be null and is passed as is to whichever terminate callback is registered
      // for the lease's key; Unit is returned because Function2 needs a result.
      terminate((RoomPresenceLease) lease, (String) message);
      return Unit.INSTANCE;
   }

   public final void terminate(@NotNull RoomPresenceLease p0, @Nullable String message) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      PresenceLeaseManager.terminateRecoverySession((PresenceLeaseManager)this.receiver, p0, message);
   }
}
