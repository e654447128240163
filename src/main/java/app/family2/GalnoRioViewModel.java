/*
 * Keeps the settings state of one group chat in a state flow and changes it through IM SDK calls.
 * enterGroup stores the group id and sets the seventh state field, then starts three independent
 * asynchronous loads of group info, conversation state and the user's own member role. Every
 * loader, toggle and send reads the group id back from the state, so enterGroup has to run first.
 * Each SDK callback rebuilds the state with copy$default, keeping every field its mask does not
 * leave open. sendAtAllMessage sends text that mentions all members, at most once per five minutes
 * after a success.
 */
package app.family2;

import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.update.ImErrorMessages;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalnoRioViewModel extends ViewModel {
   public static final GalnoRioViewModel.Companion Companion = new GalnoRioViewModel.Companion((DefaultConstructorMarker)null);
   public static final int MAX_ITEMS = 8;
   /**
    * Starts with all seven fields at their defaults, mask 127 setting every bit. In the
    * copy$default calls below a clear bit marks the replaced field: 1 the group id, 2 the pin
    * flag, 4 the flag read by isMuteNotify, 8 the one read by isMuteAll, 16 and 32 the two role
    * results, 64 the flag enterGroup sets true.
    */
   private final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new GalnoRioSettingsUiState((String)null, false, false, false, false, false, false, 127, (DefaultConstructorMarker)null));
   /**
    * Read-only view of uiState for observers; it always shows the latest value set here.
    */
   private final StateFlow uiStateFlow;
   private final long minSendIntervalMs;
   /**
    * Epoch milliseconds of the last successful send; it is 0 until then, so the first send never
    * hits the throttle.
    */
   private long lastSendTime;

   public GalnoRioViewModel() {
      this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
      // 60000 times 5 gives 300000 ms, the minimum wait after a successful at-all send.
      this.minSendIntervalMs = (long)(60000 * 5);
   }

   private final void loadConversationState() {
      // Conversation ids for groups are the group id prefixed with group_, so group abc gives
      // group_abc.
      String convId = "group_" + ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      V2TIMManager.getConversationManager().getConversation(convId, (V2TIMValueCallback)(new V2TIMValueCallback<V2TIMConversation>() {
         public void onSuccess(V2TIMConversation conv) {
            if (conv != null) {
               // The state is read again at callback time, so fields set meanwhile by the other
               // loads survive.
               GalnoRioSettingsUiState current = (GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue();
               boolean pinned = conv.isPinned();
               GalnoRioViewModel.Companion companion = GalnoRioViewModel.Companion;
               int recvOpt = conv.getRecvOpt();
               // Mask 121 leaves bits 2 and 4 open: the pin flag from the conversation and its
               // receive option folded by isRetryableCode, so options 2 and 3 store true and any
               // other false.
               GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default(current, (String)null, pinned, companion.isRetryableCode(recvOpt), false, false, false, false, 121, null));
            }

         }

         // Errors leave the state unchanged.
         public void onError(int code, String desc) {
         }
      }));
   }

   private final void loadGroupInfo() {
      String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      V2TIMManager.getGroupManager().getGroupsInfo(CollectionsKt.listOf(groupId), (V2TIMValueCallback)(new V2TIMValueCallback<List<? extends V2TIMGroupInfoResult>>() {
         public void onSuccess(List list) {
            if (list != null) {
               // Only the first result is used, since a single id was requested.
               V2TIMGroupInfoResult result = (V2TIMGroupInfoResult)CollectionsKt.firstOrNull(list);
               if (result != null) {
                  V2TIMGroupInfo info = result.getGroupInfo();
                  if (info != null) {
                     // Mask 55 replaces the mute-all flag with the group's value and clears the
                     // seventh flag.
                     GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, false, false, info.isAllMuted(), false, false, false, 55, null));
                  }
               }
            }
         }

         public void onError(int code, String desc) {
            // On failure only the seventh flag is cleared, by mask 63, so it does not stay true
            // after an error.
            GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, false, false, false, false, false, false, 63, null));
         }
      }));
   }

   private final void loadSelfRole() {
      String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      String loginUser = V2TIMManager.getInstance().getLoginUser();
      // Without a logged-in user no role query is made and both role flags keep their values.
      if (loginUser == null) {
         return;
      }
      V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, CollectionsKt.listOf(loginUser), (V2TIMValueCallback)(new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
         public void onSuccess(List list) {
            V2TIMGroupMemberFullInfo info;
            if (list != null) {
               info = (V2TIMGroupMemberFullInfo)CollectionsKt.firstOrNull(list);
            } else {
               info = null;
            }

            // Mask 79 replaces the two role flags together; a member with neither role clears
            // both.
            if (info != null) {
               // role 400 is the group owner, 300 a group admin
               GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, false, false, false, info.getRole() == 400, info.getRole() == 300, false, 79, null));
            }
         }

         public void onError(int code, String desc) {
         }
      }));
   }

   public final void clearHistory(Function1 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      // The callback gets true on success and false on any error; the state is not touched either
      // way.
      V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, (V2TIMCallback)(new ClearHistoryCallback(callback)));
   }

   public final StateFlow getUiStateFlow() {
      return this.uiStateFlow;
   }

   public final void enterGroup(String groupId) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      // Mask 62 replaces the group id and sets the seventh flag true. This comes first because the
      // three loads below read the group id from the state.
      this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)this.uiState.getValue(), groupId, false, false, false, false, false, true, 62, null));
      this.loadGroupInfo();
      this.loadConversationState();
      this.loadSelfRole();
   }

   /**
    * The callback receives (success, code): 0 means sent; 2 means throttled here or rate-limited
    * by the server; 3 means not allowed; 4 means an error known to ImErrorMessages; 1 means anything
    * else.
    */
   public final void sendAtAllMessage(String text, String atAllLabel, Function2 callback) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(atAllLabel, "atAllLabel");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // A call 240000 ms after the last success sees 240000 < 300000 and gets (false, 2) without
      // contacting the server.
      if (System.currentTimeMillis() - this.lastSendTime < this.minSendIntervalMs) {
         callback.invoke(false, 2);
      } else {
         String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
         // For example label @All and text hi give "@All hi".
         String fullText = atAllLabel + " " + text;
         // The SDK's at-all marker as the only mention target makes this a mention of every member
         // rather than of listed users.
         V2TIMMessage msg = V2TIMManager.getMessageManager().createTextAtMessage(fullText, CollectionsKt.listOf("__kImSDK_MesssageAtALL__"));
         msg.setCloudCustomData("{\"familyAtAll\":1}");
         // Sent to the group with no single receiver, priority 0, not limited to online users and
         // without offline push info.
         V2TIMManager.getMessageManager().sendMessage(msg, (String)null, groupId, 0, false, (V2TIMOfflinePushInfo)null, (V2TIMSendCallback)(new V2TIMSendCallback<V2TIMMessage>() {
            public void onProgress(int p) {
            }

            public void onSuccess(V2TIMMessage v2TIMMessage) {
               // Only a success starts the five-minute wait; failed sends leave lastSendTime as it
               // was.
               GalnoRioViewModel.this.lastSendTime = System.currentTimeMillis();
               callback.invoke(true, 0);
            }

            public void onError(int code, String desc) {
               // Codes unknown to ErrorCodeMapper fall back to ImErrorMessages: a code with a
               // message resource gives 4, any other gives 1.
               ErrorCodeMapper.ErrorCode errorCode = ErrorCodeMapper.INSTANCE.fromCode(code);
               int responseCode;
               if (errorCode == null) {
                  if (ImErrorMessages.INSTANCE.getMessageRes(code) != null) {
                     responseCode = 4;
                  } else {
                     responseCode = 1;
                  }
               } else {
                  switch(errorCode) {
                  case NOT_ALLOWED:
                     responseCode = 3;
                     break;
                  case RATE_LIMITED:
                     responseCode = 2;
                     break;
                  default:
                     // Any other ErrorCode constant throws here, and the callback is then not
                     // called.
                     throw new NoWhenBranchMatchedException();
                  }
               }

               // For every code but 1 the failed message is also deleted locally; its result is
               // ignored, as no callback is passed.
               if (responseCode != 1) {
                  V2TIMManager.getMessageManager().deleteMessages(CollectionsKt.listOf(msg), (V2TIMCallback)null);
               }

               callback.invoke(false, responseCode);
            }
         }));
      }
   }

   public final void toggleMuteAll(Function2 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      // The target value is taken from the state before the request, and the state only takes it
      // on success through mask 119; the callback gets (false, desc) on error and (true, null) on
      // success.
      boolean newMute = !((GalnoRioSettingsUiState)this.uiState.getValue()).isMuteAll();
      V2TIMGroupInfo info = new V2TIMGroupInfo();
      info.setGroupID(groupId);
      info.setAllMuted(newMute);
      V2TIMManager.getGroupManager().setGroupInfo(info, (V2TIMCallback)(new V2TIMCallback() {
         public void onError(int code, String desc) {
            callback.invoke(false, desc);
         }

         public void onSuccess() {
            GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, false, false, newMute, false, false, false, 119, null));
            callback.invoke(true, null);
         }
      }));
   }

   public final void toggleReceiveMessage(Function2 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      String groupId = ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      // Option 0 when the flag is set and 3 when it is clear; on success isRetryableCode(opt)
      // stores the inverse, so a clear flag sends 3 and stores true, through mask 123.
      int opt = ((GalnoRioSettingsUiState)this.uiState.getValue()).isMuteNotify() ? 0 : 3;
      V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, (V2TIMCallback)(new V2TIMCallback() {
         public void onError(int code, String desc) {
            callback.invoke(false, desc);
         }

         public void onSuccess() {
            GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, false, GalnoRioViewModel.Companion.isRetryableCode(opt), false, false, false, false, 123, null));
            callback.invoke(true, null);
         }
      }));
   }

   public final void togglePin(Function2 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      String convId = "group_" + ((GalnoRioSettingsUiState)this.uiState.getValue()).getGroupId();
      // Computed before the request like newMute; on success mask 125 stores it as the pin flag.
      boolean newPin = !((GalnoRioSettingsUiState)this.uiState.getValue()).isPinned();
      V2TIMManager.getConversationManager().pinConversation(convId, newPin, (V2TIMCallback)(new V2TIMCallback() {
         public void onError(int code, String desc) {
            callback.invoke(false, desc);
         }

         public void onSuccess() {
            GalnoRioViewModel.this.uiState.setValue(GalnoRioSettingsUiState.copy$default((GalnoRioSettingsUiState)GalnoRioViewModel.this.uiState.getValue(), (String)null, newPin, false, false, false, false, false, 125, null));
            callback.invoke(true, null);
         }
      }));
   }

   // $FF: synthetic method
   public static final MutableStateFlow access$getUiState$p(GalnoRioViewModel $this) {
      // Synthetic accessors through which the anonymous callback classes reach the private state
      // flow and lastSendTime.
      return $this.uiState;
   }

   // $FF: synthetic method
   public static final void access$setLastSendTime$p(GalnoRioViewModel $this, long time) {
      $this.lastSendTime = time;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * True only for 2 and 3; used to fold a receive option into one boolean, so 0 gives false
       * and 3 gives true.
       */
      public final boolean isRetryableCode(int code) {
         return code == 2 || code == 3;
      }

      // $FF: synthetic method
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
