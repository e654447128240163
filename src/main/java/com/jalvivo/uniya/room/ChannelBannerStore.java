/*
 * Process-wide holder of one ChannelBannerState inside a MutableStateFlow, published read-only
 * through getState. setOwner, addMessage and mergeMessage each read the current value, compute the
 * next one with ChannelBannerReducer and retry compareAndSet until no other writer got in between,
 * so concurrent updates are not lost. It also reads the IM SDK's logged-in user id and server time
 * for callers that build the owner and timestamp arguments.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.tencent.imsdk.v2.V2TIMManager;
import com.jalvivo.uniya.room.compose.ChatMessage;

public final class ChannelBannerStore {
   public static final ChannelBannerStore INSTANCE = new ChannelBannerStore();

    /**
     * Read-only view assigned in the static block, which runs after stateFlow below has been
     * initialised.
     */
    private static final StateFlow state;
    /**
     * Mask 7 gives the empty owner and no banners until setOwner or a message arrives with a
     * non-blank owner.
     */
    private static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ChannelBannerState(null, null, null, 7, null));

   private ChannelBannerStore() {
   }

   public final void setOwner(String owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");

      MutableStateFlow stateFlow = ChannelBannerStore.stateFlow;
      Object current;
      ChannelBannerState state;
      // compareAndSet compares against the value read here using equals; if another thread
      // replaced it, the loop re-reads and reapplies the reducer, so the reducer may run more than
      // once and must stay free of side effects.
      do {
         current = stateFlow.getValue();

         state = (ChannelBannerState) current;
      } while (!stateFlow.compareAndSet(current, ChannelBannerReducer.INSTANCE.setOwner(state, owner)));

   }

   public final String getLoginUserId() {
      String loginUser = V2TIMManager.getInstance().getLoginUser();
      if (loginUser == null) {
         loginUser = "";
      }

      // A null login user becomes "", and surrounding whitespace is trimmed, so a missing login
      // reaches the reducer as a blank owner and changes nothing.
      return StringsKt.trim(loginUser).toString();
   }

   public final StateFlow getState() {
      return state;
   }

   public final void addMessage(String owner, ChatMessage message, long timestampSeconds) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(message, "message");
      MutableStateFlow stateFlow = ChannelBannerStore.stateFlow;
      Object current;
      ChannelBannerState state;
      do {
         current = stateFlow.getValue();
         state = (ChannelBannerState) current;
      } while (!stateFlow.compareAndSet(current, ChannelBannerReducer.INSTANCE.addMessage(state, owner, message, timestampSeconds)));
   }

   public final void mergeMessage(String owner, ChatMessage message, long timestampSeconds) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(message, "message");
      MutableStateFlow stateFlow = ChannelBannerStore.stateFlow;
      Object current;
      ChannelBannerState state;
      do {
         current = stateFlow.getValue();
         state = (ChannelBannerState) current;
      } while (!stateFlow.compareAndSet(current, ChannelBannerReducer.INSTANCE.mergeMessage(state, owner, message, timestampSeconds)));

   }

   // Falls back to the local clock while the server time is unknown
   public final long getServerTimeSeconds() {
      Long serverTime = V2TIMManager.getInstance().getServerTime();
      // Zero or negative is treated as unknown.
      if (serverTime <= 0L) {
         serverTime = null;
      }

      // Local milliseconds are divided by 1000 to match the seconds unit of the result.
      return serverTime != null ? serverTime : System.currentTimeMillis() / 1000L;
   }

   static {
      state = FlowKt.asStateFlow(stateFlow);
   }
}
