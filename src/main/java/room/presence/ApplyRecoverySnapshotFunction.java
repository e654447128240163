/*
 * Wraps PresenceLeaseManager's static applyRecoverySnapshot as a two-argument Kotlin function
 * bound to a manager receiver, so PresenceCoordinator can hand a lease and its presence data back
 * to the singleton.
 */
package room.presence;

import com.jalvivo.uniya.network.basbean.RoomPresenceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class ApplyRecoverySnapshotFunction extends FunctionReferenceImpl implements Function2 {
   ApplyRecoverySnapshotFunction(Object receiver) {
      super(2, receiver, PresenceLeaseManager.class, "applyRecoverySnapshot", "applyRecoverySnapshot(Lcom/jalvivo/uniya/ui/room/compose/presence/RoomPresenceLease;Lcom/jalvivo/uniya/network/basbean/RoomPresenceBean;)V", 0);
   }

   @Override
   public Object invoke(Object lease, Object presence) {
      // Both untyped arguments are cast here; an argument of the wrong type throws
      // ClassCastException, and a null lease is rejected by the check in apply before the manager
      // is reached.
      apply((RoomPresenceLease) lease, (RoomPresenceBean) presence);
      return Unit.INSTANCE;
   }

   public final void apply(@NotNull RoomPresenceLease p0, @Nullable RoomPresenceBean presence) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      PresenceLeaseManager.applyRecoverySnapshot((PresenceLeaseManager)this.receiver, p0, presence);
   }
}
