/*
 * Process-wide holder for one guest seat application kept alive while the room screen is
 * collapsed. holdApply records the room, start time and a PENDING outcome, and registers a
 * listener on the guest store. The listener sets the outcome once; on acceptance it posts a seat
 * check to the main thread. That check polls the live seat list until the local user is seated or
 * ten seconds pass, then opens the microphone unless it is off. takeHeldApply hands the state over
 * for a matching room, and cancelCollapsedApply drops it and cancels a still-pending application.
 * A generation counter, bumped on hold, cancel and each scheduled check, stops outdated seat
 * checks.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import appcontext.AppContextHolder;
import app.resources.ResourceIds2;

import com.tencent.imsdk.v2.V2TIMManager;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore;
import io.trtc.tuikit.atomicxcore.api.live.GuestListener;
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason;
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class CollapsedSeatApplyManager {
   public static final CollapsedSeatApplyManager INSTANCE;
   /**
    * Bound to the main looper, so every seat check and its retries run on the main thread.
    */
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Set only by holdApply for a non-blank room and reset by clearState; null means nothing is
    * held.
    */
   private static CoGuestStore guestStore;
   private static GuestListener guestListener;
   private static String roomId = "";
   private static long startedAtElapsedMs;
   /**
    * Starts as PENDING and returns to PENDING on every clear, so PENDING alone does not mean an
    * application is held.
    */
   private static ApplyOutcome outcome;
   /**
    * Incremented by holdApply, cancelCollapsedApply and postSeatCheck; a SeatOpenTask runs only
    * while the value still equals the one it was created with, so any of these calls silences
    * earlier tasks.
    */
   private static long generation;
   public static final int $stable = 8;


   public static final void scheduleSeatCheck(final CollapsedSeatApplyManager manager, final String roomId) {
      manager.postSeatCheck(roomId);
   }

   public static final void setOutcome(final ApplyOutcome value) {
      outcome = value;
   }

   public static final long getGeneration() {
      return generation;
   }

   public static final Handler getMainHandler() {
      return mainHandler;
   }

   public static final ApplyOutcome getOutcome() {
      return outcome;
   }

   public static final String getRoomId() {
      return roomId;
   }

   static {
      outcome = ApplyOutcome.PENDING;
      INSTANCE = new CollapsedSeatApplyManager();
   }

   private CollapsedSeatApplyManager() {
   }


   private void postSeatCheck(final String roomId) {
      // A blank room id returns before the counter changes, so a check already running keeps
      // going.
      if (StringsKt.isBlank(roomId)) {
         return;
      }
      final long nextGeneration = ++generation;
      // The seat list gets ten seconds to show the local user.
      final long deadline = SystemClock.elapsedRealtime() + 10000L;

      // Example: posted at elapsed time 1000, the deadline is 11000; the task runs at once and
      // retries every 500 ms until then.
      SeatOpenTask task = new SeatOpenTask(nextGeneration, roomId, deadline);
      mainHandler.post(task);

   }

   /**
    * Detaches the listener from the store before dropping both references, so the store stops
    * calling back into this holder; the application itself is not cancelled here.
    */
   private void clearState() {
      final GuestListener var1 = guestListener;
      if (var1 != null) {
         final CoGuestStore var2 = guestStore;
         if (var2 != null) {
            var2.removeGuestListener(var1);
         }
      }
      final Object o;
      guestListener = (GuestListener) (o = null);
      guestStore = (CoGuestStore) o;
      roomId = "";
      startedAtElapsedMs = 0L;
      outcome = ApplyOutcome.PENDING;
   }

   public final void cancelCollapsedApply(final String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // Bumped before the null check, so even with nothing held, any posted seat check stops.
      generation += 1L;
      final CoGuestStore store = guestStore;
      if (store == null) {
         return;
      }
      // Outcome and room id are read before clearState resets them to PENDING and an empty id;
      // reading them afterwards would always request a cancel and log an empty room id.
      final boolean shouldCancel = CollapsedSeatPolicy.isPending(outcome);
      final String heldRoomId = roomId;
      clearState();
      // Cancel runs only if no host response arrived; accepted, rejected or no-response
      // applications are just released.
      if (shouldCancel) {
         Log.i("CollapsedSeatApply", "cancel collapsed apply reason=" + reason + " roomId=" + heldRoomId);
         store.cancelApplication(new CancelApplyCallback(reason));
      }
   }

   public final void holdApply(final String roomId, final CoGuestStore store, final long startedAtElapsedMs) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(store, "store");
      // Clearing first removes a listener left from an earlier hold, so this class keeps at most
      // one listener registered.
      this.clearState();
      generation += 1L;
      // With a blank room id, the previous hold is still gone and the new store is not kept.
      if (StringsKt.isBlank(roomId)) {
         return;
      }
      CollapsedSeatApplyManager.roomId = roomId;
      CollapsedSeatApplyManager.startedAtElapsedMs = startedAtElapsedMs;
      CollapsedSeatApplyManager.outcome = ApplyOutcome.PENDING;
      CollapsedSeatApplyManager.guestStore = store;
      final GuestListener applyListener = new GuestApplyListener();
      store.addGuestListener(applyListener);
      CollapsedSeatApplyManager.guestListener = applyListener;
      Log.i("CollapsedSeatApply", "hold roomId=" + roomId);
   }

   public final HeldApply takeHeldApply(final String roomId) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
     final CoGuestStore guestStore = CollapsedSeatApplyManager.guestStore;
      // Returns null when nothing is held, the id is blank, or it differs from the held room; the
      // comparison is exact, with no trimming.
      if (guestStore == null || StringsKt.isBlank(roomId) || !Intrinsics.areEqual(roomId, CollapsedSeatApplyManager.roomId)) {
         return null;
      }
      HeldApply out;
      // The copy is built before clearState removes the listener, so later responses no longer
      // reach this holder; the generation is left unchanged, so a seat check already posted keeps
      // running.
      out = new HeldApply(CollapsedSeatApplyManager.roomId, CollapsedSeatApplyManager.startedAtElapsedMs, CollapsedSeatApplyManager.outcome);
      clearState();
      return out;
   }

   /**
    * Immutable copy of the held state passed to the caller; equality and hashing cover all three
    * fields.
    */
   public static final class HeldApply {
       public final ApplyOutcome getOutcome() {
           return outcome;
       }

       public final long getStartedAtElapsedMs() {
           return startedAtElapsedMs;
       }

      private final String roomId;
      private final long startedAtElapsedMs;
      private final ApplyOutcome outcome;


      public HeldApply(final String roomId, final long startedAtElapsedMs, final ApplyOutcome outcome) {
         Intrinsics.checkNotNullParameter(roomId, "roomId");
         Intrinsics.checkNotNullParameter(outcome, "outcome");
         this.roomId = roomId;
         this.startedAtElapsedMs = startedAtElapsedMs;
         this.outcome = outcome;
      }



      public boolean equals(final Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof HeldApply)) {
            return false;
         }
         final HeldApply heldApply = (HeldApply) o;
         return Intrinsics.areEqual(this.roomId, heldApply.roomId) && this.startedAtElapsedMs == heldApply.startedAtElapsedMs && this.outcome == heldApply.outcome;
      }

      public int hashCode() {
         int hashCode = this.roomId.hashCode();
         long startedAtElapsedMs = this.startedAtElapsedMs;
         return (hashCode * 31 + Long.hashCode(startedAtElapsedMs)) * 31 + this.outcome.hashCode();
      }

      public String toString() {
         return "Held(roomId=" + this.roomId + ", startedAtElapsedMs=" + this.startedAtElapsedMs + ", outcome=" + this.outcome + ')';
      }
   }

   public static final class CancelApplyCallback implements CompletionHandler {
      private final String reason;

      CancelApplyCallback(final String reason) {
         this.reason = reason;
      }

      public void onSuccess() {
      }

      /**
       * Failure is only logged; local state was already cleared, so no retry or restore happens.
       */
      public void onFailure(final int code, final String message) {
         Intrinsics.checkNotNullParameter(message, "message");
         Log.w("CollapsedSeatApply", "cancel collapsed apply failed code=" + code + " reason=" + this.reason);
      }
   }

   /**
    * Each callback acts only while the outcome is PENDING, so the first response wins and later
    * ones are dropped.
    */
   public static final class GuestApplyListener extends GuestListener {
      GuestApplyListener() {
      }

      @Override
      public void onGuestApplicationResponded(final boolean isAccept, final LiveUserInfo hostUser) {
         Intrinsics.checkNotNullParameter(hostUser, "hostUser");
         if (CollapsedSeatApplyManager.getOutcome() != ApplyOutcome.PENDING) {
            return;
         }
         CollapsedSeatApplyManager.setOutcome(isAccept ? ApplyOutcome.ACCEPTED : ApplyOutcome.REJECTED);
         Log.i("CollapsedSeatApply", "responded while collapsed isAccept=" + isAccept + " roomId=" + CollapsedSeatApplyManager.getRoomId());
         // Acceptance starts the seat polling; rejection only shows a short toast, and the
         // listener stays registered until the state is cleared.
         if (isAccept) {
            CollapsedSeatApplyManager.scheduleSeatCheck(CollapsedSeatApplyManager.INSTANCE, CollapsedSeatApplyManager.getRoomId());
         } else {
            final AppContextHolder.ContextProviderCompanion holder = AppContextHolder.Companion;
            Toast.makeText(holder.getContext(), holder.getContext().getString(ResourceIds2.applyRejected), Toast.LENGTH_SHORT).show();
         }
      }

      @Override
      public void onGuestApplicationNoResponse(final NoResponseReason noResponseReason) {
         Intrinsics.checkNotNullParameter(noResponseReason, "reason");
         if (CollapsedSeatApplyManager.getOutcome() != ApplyOutcome.PENDING) {
            return;
         }
         // No seat check is scheduled and nothing is shown; the outcome is only recorded for
         // takeHeldApply.
         CollapsedSeatApplyManager.setOutcome(ApplyOutcome.NO_RESPONSE);
         Log.i("CollapsedSeatApply", "no response while collapsed reason=" + noResponseReason + " roomId=" + CollapsedSeatApplyManager.getRoomId());
      }
   }

   /**
    * Self-reposting check bound to the generation and deadline it was created with.
    */
   public static final class SeatOpenTask implements Runnable {
      final  long  generation;
      final  String  roomId;
      final  long deadline;

      SeatOpenTask( final long generation,  final  String roomId,  final long deadline) {
         this.generation = generation;
         this.roomId = roomId;
         this.deadline = deadline;
      }


      public void run() {
         // Any hold, cancel or newer check since this task was created ends it without a retry.
         if (this.generation != CollapsedSeatApplyManager.getGeneration()) {
            return;
         }
         final String loginUser = V2TIMManager.getInstance().getLoginUser();
         // A missing or blank login user counts as not seated, which leads to retries until the
         // deadline.
         final String userId = StringsKt.trim(loginUser != null ? loginUser : "").toString();
         SeatInfo seatInfo2;
         if (StringsKt.isBlank(userId)) {
            seatInfo2 = null;
         } else {
            final String value = this.roomId;
            Object o2;
            try {
               final Iterator iterator = LiveSeatStore.Companion.create(value).getLiveSeatState().getSeatList().getValue().iterator();
               // Look for the seat taken by the logged-in user.
               do {
                  if (iterator.hasNext()) {
                     o2 = iterator.next();
                     continue;
                  }
                  o2 = null;
                  break;
               } while (!Intrinsics.areEqual(((SeatInfo) o2).getUserInfo().getUserID(), userId));
               o2 = (SeatInfo) o2;
            } catch (Throwable e) {
               o2 = ResultKt.createFailure(e);
            }
            if (bridge.ComposeJ.isFailure(o2)) {
               o2 = null;
            }
            seatInfo2 = (SeatInfo) o2;
         }
         final boolean hasSeat = seatInfo2 != null;
         final SeatUserInfo userInfo = seatInfo2 != null ? seatInfo2.getUserInfo() : null;
         // Only an explicit OFF status keeps the mic closed; any other status on a seated user
         // leads to opening it.
         final boolean micOff = userInfo != null && userInfo.getMicrophoneStatus() == DeviceStatus.OFF;
         final MicAction seat = CollapsedSeatPolicy.micActionFor(hasSeat, micOff);

         switch (seat) {
            case OPEN_MIC:
               Log.i("CollapsedSeatApply", "approved while collapsed: open local microphone roomId=" + this.roomId);
               // A failure to open is only logged, and no retry follows.
               DeviceStore.Companion.shared().openLocalMicrophone(new CompletionHandler() {
                  public void onFailure(final int code, final String message) {
                     Intrinsics.checkNotNullParameter(message, "message");
                     Log.w("CollapsedSeatApply", "open microphone after collapsed approval failed code=" + code);
                  }

                  public void onSuccess() {
                  }
               });
               break;
            case KEEP_MIC_CLOSED:
               // Seated with the mic off: nothing is opened and polling stops.
               break;
            case WAIT_FOR_SEAT:
               // Past the deadline the task simply stops; the outcome stays ACCEPTED and nothing
               // is shown.
               if (SystemClock.elapsedRealtime() >= this.deadline) {
                  break;
               }
               // The same task object is reposted, keeping its generation and deadline.
               CollapsedSeatApplyManager.getMainHandler().postDelayed(this, 500L);
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }


   }
}
