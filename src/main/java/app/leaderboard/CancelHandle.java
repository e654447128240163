/*
 * Wraps a cancel action as a handle that callers hold and invoke; a shared no-op instance serves
 * when there is nothing to cancel.
 */
package app.leaderboard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CancelHandle {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   /**
    * Built once and returned by both emptyHandle() and Companion.getEmpty(), so every caller gets
    * the same instance.
    */
   private static final CancelHandle empty = new CancelHandle(() -> noOp());
   private final Function0 cancelAction;

   public CancelHandle(Function0 cancelAction) {
      Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
      this.cancelAction = cancelAction;
   }

   private static final Unit noOp() {
      return Unit.INSTANCE;
   }

   public static final CancelHandle emptyHandle() {
      return empty;
   }

   /**
    * Runs the action on every call; the handle keeps no record of earlier calls.
    */
   public final void cancel() {
      this.cancelAction.invoke();
   }

   public static final class Companion {
      private Companion() {
      }

      public final CancelHandle getEmpty() {
         return CancelHandle.emptyHandle();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
