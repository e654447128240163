/*
 * Adapts PresenceLeaseManager.canApplySessionGenerationCallback into a one-argument Kotlin
 * function bound to a manager receiver, letting PresenceCoordinator ask whether a lease is still
 * active.
 */
package room.presence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final /* synthetic */ class CanApplySessionGenerationFunction extends FunctionReferenceImpl implements Function1 {
   CanApplySessionGenerationFunction(Object receiver) {
      super(1, receiver, PresenceLeaseManager.class, "canApplySessionGenerationCallback", "canApplySessionGenerationCallback(Lcom/jalvivo/uniya/ui/room/compose/presence/RoomPresenceLease;)Z", 0);
   }

   @Override
   public Object invoke(Object lease) {
      return canApply((RoomPresenceLease) lease);
   }

   public final Boolean canApply(@NotNull RoomPresenceLease p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The manager's primitive boolean is autoboxed to Boolean, which invoke then returns as an
      // Object.
      return ((PresenceLeaseManager)this.receiver).canApplySessionGenerationCallback(p0);
   }
}
