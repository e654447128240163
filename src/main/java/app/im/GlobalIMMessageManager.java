/*
 * Watches every incoming IM message and friendship change through two SDK listeners held by a
 * process-wide singleton; init adds them and destroy removes them. Each message is first offered
 * to the collapsed-room delivery store. Messages from the reserved sender IDs then go to
 * dispatchMessage, which emits a SystemMessageEvent on a shared flow and, for system messages,
 * runs relation, medal and skill-dialog handling. Other messages pass through the skill-dialog
 * resolver, a relation-invite check and the group filter, and may raise a local notification while
 * the app is backgrounded. Attack dialogs are tracked in static fields so only one is open, and
 * accepting one goes through the lease gate and reports by toast.
 */
package app.im;

import app.resources.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import room.presence.PresenceLeaseManager;
import room.presence.PresencePhase;
import room.presence.RoomPresenceLease;
import room.presence.RoomPresenceSnapshot;
import room.presence.RoomProviderTransportToken;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.jalvivo.uniya.dialog.msg.RelationSuccessDialogActivity;
import com.jalvivo.uniya.dialog.msg.RelationTitleNotice;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload;
import com.jalvivo.uniya.ui.cp.relation.RelationInvitePopup;
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity;
import com.jalvivo.uniya.ui.room.compose.im.CustomDataParser;
import com.jalvivo.uniya.ui.room.compose.im.ParsedRoomMessage;
import com.jalvivo.uniya.ui.room.compose.im.RoomGroupImDelivery;
import com.jalvivo.uniya.ui.room.compose.im.RoomGroupImDeliveryStore;
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity;

import app.activitymsg.SystemEventParser;

import app.skill.MessageResolver;
import app.skill.SkillAttackDialog;
import app.skill.SkillDialogKind;
import app.skill.SkillMessageEvent;
import app.skill.SkillMessageFormatter;
import app.skill.LeaseMessageGate;

import appcontext.AppContextHolder;
import app.fentatia.FloatManager;
import app.update.GroupSystemMessageFilter;
import ui.medalgrant.MedalGrantedPopupCoordinator;

import kotlin.collections.SetsKt;

import java.util.List;

public final class GlobalIMMessageManager {
    public static final GlobalIMMessageManager INSTANCE = new GlobalIMMessageManager();

    /**
     * No replay and 64 buffered slots. tryEmit never suspends: it drops an event when the buffer
     * is full, and with no collector an event is simply discarded, so anything emitted before a
     * collector subscribes is lost.
     */
    private static final MutableSharedFlow<SystemMessageEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    private static final SharedFlow<SystemMessageEvent> eventsFlow;
    private static final LeaseMessageGate dialogHandler;
    public static final int $stable;
    /**
     * Guards init and destroy so each listener is added at most once and removed only after it was
     * added.
     */
    private static boolean listenerRegistered;
    private static final V2TIMFriendshipListener friendListener;
    private static final V2TIMAdvancedMsgListener messageListener;
    private static final Gson gson;
    /**
     * The attack dialog now on screen, paired with the record id of the event it shows. Both are
     * set together before show and cleared together only by that same dialog's dismiss listener.
     */
    private static Dialog activeDialog;
    private static Long activeDialogUserId;

    private GlobalIMMessageManager() {
    }

    static {
        eventsFlow = FlowKt.asSharedFlow(events);
        // This gate is used later both to look up the profile to open from a dialog and to accept
        // the lease when the user confirms.
        dialogHandler = MessageResolver.INSTANCE.getResolver();
        $stable = 8;
        // Every friend or friend-application change posts the same Cleared event, with no payload
        // from the SDK lists; a friend added or removed also posts the event the Friends page reloads on.
        friendListener = new V2TIMFriendshipListener() {
            @Override
            public void onFriendApplicationListAdded(List items) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "好友申请", "收到新的好友申请");
                SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
            }

            @Override
            public void onFriendApplicationListDeleted(List userIDList) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "好友申请", "好友申请列表已更新");
                SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
            }

            @Override
            public void onFriendListAdded(List users) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "好友变更", "好友列表新增");
                SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
                SocialEventBus.INSTANCE.postEvent(SocialEvent.FriendAdded.INSTANCE);
            }

            @Override
            public void onFriendListDeleted(List userIDList) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "好友变更", "好友列表删除");
                SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
                SocialEventBus.INSTANCE.postEvent(SocialEvent.FriendRemoved.INSTANCE);
            }
        };
        // Order per message: collapsed-room delivery, then the reserved-sender switch, then the
        // resolver, invite, filter and notification steps for every other sender.
        messageListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg == null)
                    return;
                // Runs before the sender null check, so even a message with no sender can still
                // reach the collapsed-room store.
                GlobalIMMessageManager.handleRoomMessage(GlobalIMMessageManager.INSTANCE, msg);
                String sender = msg.getSender();
                if (sender == null)
                    return;
                // Reserved sender IDs: system, activity and customer service accounts
                switch (sender) {
                    // Each reserved-sender branch returns, so these messages never reach the group
                    // filter or the background notification.
                    case "101":
                        DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "收到系统消息", "senderId=" + sender);
                        GlobalIMMessageManager.isHandledByDialog(GlobalIMMessageManager.INSTANCE, msg);
                        GlobalIMMessageManager.routeMessage(GlobalIMMessageManager.INSTANCE, msg, SystemMessageType.SYSTEM);
                        return;
                    case "102":
                        DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "收到活动消息", "senderId=" + sender);
                        GlobalIMMessageManager.routeMessage(GlobalIMMessageManager.INSTANCE, msg, SystemMessageType.ACTIVITY);
                        return;
                    case "103":
                        DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "收到客服消息", "senderId=" + sender);
                        GlobalIMMessageManager.routeMessage(GlobalIMMessageManager.INSTANCE, msg, SystemMessageType.CUSTOMER_SERVICE);
                        return;
                    default:
                        break;
                }
                // Kept so a message the skill resolver has already consumed does not also raise a
                // background notification.
                boolean isHandled = GlobalIMMessageManager.isHandledByDialog(GlobalIMMessageManager.INSTANCE, msg);
                // Element type 2 is the custom element, the same case extractMessageText decodes.
                // Only messages from other users are checked, and the invite popup is only
                // consulted when an activity is on the stack.
                if (!msg.isSelf() && msg.getElemType() == 2) {
                    RelationCardPayload.Companion companion = RelationCardPayload.Companion;
                    V2TIMCustomElem it = msg.getCustomElem();
                    byte[] cardData;
                    String cardJson;
                    if (it != null) cardData = it.getData();
                    else cardData = null;
                    if (cardData != null) cardJson = new String(cardData, Charsets.UTF_8);
                    else cardJson = null;
                    RelationCardPayload payload = companion.parsePayload(cardJson);
                    if (payload != null && payload.isInvite()) {
                        Activity activity = ActivityStack.instance.peek();
                        if (activity != null) RelationInvitePopup.INSTANCE.checkPendingInvites(activity);
                    }
                }
                // The filter sees the message's group, the stored live-stream group and the custom
                // payload, decoded again here as UTF-8; a blocked message stops before any
                // notification.
                GroupSystemMessageFilter filter = GroupSystemMessageFilter.INSTANCE;
                String groupId = msg.getGroupID();
                String liveStreamGroupId = UserPrefs.getLiveStreamGroupId(AppContextHolder.Companion.get());
                V2TIMCustomElem customElem = msg.getCustomElem();
                String customData;
                if (customElem != null) {
                    byte[] data = customElem.getData();
                    if (data != null) customData = new String(data, Charsets.UTF_8);
                    else customData = null;
                } else {
                    customData = null;
                }
                boolean blocked = filter.isBlocked(groupId, liveStreamGroupId, customData);
                if (blocked) return;
                // All three conditions must hold. For example, with the app backgrounded and the
                // message unhandled, a pending offline push still suppresses the local
                // notification.
                if (GlobalIMMessageManager.isBackgrounded(GlobalIMMessageManager.INSTANCE) && !isHandled && !TencentOfflinePush.INSTANCE.isPending()) {
                    GlobalIMMessageManager.notifyBackground(GlobalIMMessageManager.INSTANCE, msg);
                }
            }
        };
        gson = new Gson();
    }

    public final SharedFlow<SystemMessageEvent> getEventsFlow() {
        return eventsFlow;
    }

    /**
     * Text messages go through SystemEventParser together with their cloud custom data, while
     * every other type uses extractMessageText. A blank result ends the method without a
     * notification. Any exception is logged here and never reaches the listener.
     */
    private final void sendBackgroundNotification(V2TIMMessage msg) {
        try {
            String sender = msg.getSender();
            if (sender == null) return;
            String text;
            if (msg.getElemType() == 1) {
                SystemEventParser instance = SystemEventParser.instance;
                Context context = AppContextHolder.Companion.get();
                V2TIMTextElem textElem = msg.getTextElem();
                if (textElem != null) {
                    String tmpText = textElem.getText();
                    if (tmpText != null) text = tmpText;
                    else text = "";
                } else {
                    text = "";
                }
                text = instance.resolveDisplayText(context, text, msg.getCloudCustomData());
            } else {
                text = this.extractMessageText(msg);
            }
            if (StringsKt.isBlank(text)) return;
            AppContextHolder.ContextProviderCompanion contextProviderCompanion = AppContextHolder.Companion;
            Context context = contextProviderCompanion.get();
            String senderNickname = msg.getNickName();
            String displayName;
            // A null or blank nickname both fall back to the default nickname string, so the title
            // always carries a name.
            if (senderNickname != null) {
                String nonBlankNickname;
                if (StringsKt.isBlank(senderNickname)) nonBlankNickname = null;
                else nonBlankNickname = senderNickname;
                if (nonBlankNickname != null) {
                    displayName = nonBlankNickname;
                }
                else {
                    displayName = context.getString(StringIds.defaultNickname);
                }
            } else {
                displayName = context.getString(StringIds.defaultNickname);
            }
            String title = context.getString(StringIds.newMessageNotificationTitle, displayName);
            String body = ChatMessageParser.INSTANCE.truncate(text);
            if (body != null) {
                // The notification id is the low 32 bits of the millisecond clock, so two calls a
                // millisecond apart get different ids. The sender is passed along with the title
                // and body.
                TencentOfflinePush.INSTANCE.sendLocalNotification(contextProviderCompanion.get(), title, body, (int) System.currentTimeMillis(), sender);
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "sendBackgroundNotification", "已发送后台通知: " + title);
            }
        } catch (Exception exception) {
            DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "sendBackgroundNotification", "发送通知失败: " + exception.getMessage());
        }
    }

    /**
     * Uses the process lifecycle, which reaches STARTED once any activity is started, so CREATED
     * or lower counts as background.
     */
    private final boolean isAppInBackground() {
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Works only while a presence lease is Collapsed or Restoring and toLease yields a lease.
     * Otherwise the message is left for the room screen itself.
     */
    private final void emitCollapsedRoomMessage(V2TIMMessage msg) {
        PresenceLeaseManager instance0 = PresenceLeaseManager.INSTANCE;
        RoomPresenceSnapshot presenceSnapshot = instance0.getPresenceState();
        boolean available = SetsKt.setOf(new PresencePhase[]{PresencePhase.Collapsed, PresencePhase.Restoring}).contains(presenceSnapshot.getPhase());
        if (!available) return;
        RoomPresenceLease lease = presenceSnapshot.toLease();
        if (lease == null) return;
        byte[] raw;
        boolean empty;
        String decoded;
        V2TIMCustomElem customElem = msg.getCustomElem();
        if (customElem != null) raw = customElem.getData();
        else raw = null;
        // An empty byte array, a decode failure and a null element all end as an empty string, and
        // the blank check below then drops the message.
        if (raw != null) {
            empty = raw.length == 0;
            if (empty) raw = null;
            if (raw != null) {
                try {
                    decoded = StringsKt.trim(new String(raw, Charsets.UTF_8)).toString();
                } catch (Throwable th) {
                    decoded = null;
                }
            } else decoded = null;
        } else decoded = null;
        decoded = decoded != null ? decoded : "";
        String customData = decoded;
        if (StringsKt.isBlank(customData)) return;
        CustomDataParser parser = CustomDataParser.INSTANCE;
        String groupId = msg.getGroupID();
        if (groupId == null) groupId = "";
        String productRoomId = lease.getRoomNumber();
        String floatingPrimaryRoomId = FloatManager.INSTANCE.getCollapsedPublicRoomId();
        String senderAccountId = msg.getSender();
        Activity activity = ActivityStack.instance.peek();
        String accountStringId;
        // The current user's personal id comes from the top activity's prefs; with no activity the
        // parser receives an empty string.
        if (activity != null) accountStringId = UserPrefs.getPersonalId(activity);
        else accountStringId = null;
        if (accountStringId == null) accountStringId = "";
        ParsedRoomMessage parsed = parser.parse(customData, groupId, productRoomId, floatingPrimaryRoomId, senderAccountId, accountStringId);
        // Ignored is compared by identity with its singleton, so only that exact result is dropped
        // and every other parse result is stored.
        if (parsed == ParsedRoomMessage.Ignored.INSTANCE) return;
        RoomGroupImDeliveryStore instance = RoomGroupImDeliveryStore.INSTANCE;
        // Keying the delivery by room number and lease generation ties it to this lease. A later
        // generation of the same room gets a different token.
        RoomProviderTransportToken token = new RoomProviderTransportToken(lease.getRoomNumber(), lease.getGeneration());
        String deliverySender = msg.getSender();
        String deliveryNickname = msg.getNickName();
        String deliveryFaceUrl = msg.getFaceUrl();
        // Null sender, nickname and face URL become empty strings. The SDK timestamp is in
        // seconds, so 12 becomes 12000 milliseconds.
        RoomGroupImDelivery delivery = new RoomGroupImDelivery(parsed,
                deliverySender == null ? "" : deliverySender,
                deliveryNickname == null ? "" : deliveryNickname,
                deliveryFaceUrl == null ? "" : deliveryFaceUrl,
                msg.getTimestamp() * 1000);
        instance.addDelivery(token, delivery);
    }

    /**
     * Only content whose trimmed form begins with a JSON object brace is parsed; Gson reads the
     * untrimmed string. Type 112 or 115 opens the success dialog with that same type, and any
     * other type or parse error does nothing beyond a log entry.
     */
    private final void handleRelationDialogMessage(String content) {
        if (StringsKt.isBlank(content)) return;
        String trimmed = StringsKt.trim(content).toString();
        if (!StringsKt.startsWith(trimmed, "{", false))
            return;
        try {
            SystemMessageContentBean bean = gson.fromJson(content, SystemMessageContentBean.class);
            int typeInt = bean.getTypeInt();
            if (typeInt == 112) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "CP成功消息", "type=112, fromUserId=" + bean.getFromUserId());
                long fromUserId = bean.getFromUserId();
                RelationTitleNotice.Companion companion = RelationTitleNotice.Companion;
                this.showRelationSuccessDialog(112, fromUserId, companion.fromBean(bean));
            } else {
                if (typeInt != 115) return;
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "守护成功消息", "type=115, fromUserId=" + bean.getFromUserId());
                long fromUserId = bean.getFromUserId();
                RelationTitleNotice.Companion companion = RelationTitleNotice.Companion;
                this.showRelationSuccessDialog(115, fromUserId, companion.fromBean(bean));
            }
        } catch (Exception exception) {
            DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "解析关系弹窗消息失败", exception.getMessage());
        }
    }

    /**
     * With no activity on the stack the dialog is silently skipped, and the message is not kept
     * for later.
     */
    private final void showRelationSuccessDialog(int msgType, long fromUserId, RelationTitleNotice notice) {
        Activity activity = ActivityStack.instance.peek();
        if (activity == null) return;
        RelationSuccessDialogActivity.Companion.start(activity, msgType, fromUserId, notice);
    }

    /**
     * Acts only on type 401 and stops early when the user's block-gift-animation preference is
     * set; that preference is only checked when an activity is present.
     */
    private final void handleGiftMessage(String content) {
        if (StringsKt.isBlank(content)) return;
        String trimmed = StringsKt.trim(content).toString();
        if (!StringsKt.startsWith(trimmed, "{", false))
            return;
        try {
            SystemMessageContentBean bean = gson.fromJson(content, SystemMessageContentBean.class);
            if (bean.getTypeInt() != 401) return;
            Activity activity = ActivityStack.instance.peek();
            if (activity != null && UserPrefs.isBlockAnimationGift(activity)) {
                DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "礼物飘屏已屏蔽", "用户开启了屏蔽礼物动画");
                return;
            }
            String fromUserNickname = bean.getFromUserNickname();
            // A blank sender nickname falls back to the bean's name field, so an empty nickname
            // never reaches the log.
            if (StringsKt.isBlank(fromUserNickname)) fromUserNickname = null;
            fromUserNickname = fromUserNickname != null ? fromUserNickname : bean.getName();
            String toUserNickname = bean.getToUserNickname();
            bean.getText();
            DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "礼物飘屏消息", "type=" + bean.getTypeInt() + ",sender=" + fromUserNickname + ",receiver=" + toUserNickname);
        } catch (Exception exception) {
            DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "解析礼物飘屏消息失败", exception.getMessage());
        }
    }

    /**
     * Never returns null: text elements yield their text, custom elements their bytes as UTF-8,
     * and every other element type an empty string.
     */
    private final String extractMessageText(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case 1:
                V2TIMTextElem textElem = msg.getTextElem();
                if (textElem != null) {
                    String it = textElem.getText();
                    if (it != null) return it;
                }
                return "";
            case 2:
                V2TIMCustomElem customElem = msg.getCustomElem();
                byte[] data;
                if (customElem != null) data = customElem.getData();
                else data = null;
                if (data != null) {
                    try {
                        return new String(data, Charsets.UTF_8);
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * Every reserved-sender message is emitted, with a null sender turned into an empty string and
     * the time converted to milliseconds. The gift check runs for all three types, while relation
     * dialogs, medal popups and the skill resolver run only for SYSTEM.
     */
    private final void dispatchMessage(V2TIMMessage msg, SystemMessageType type) {
        String content = this.extractMessageText(msg);
        String fromUid = msg.getSender();
        SystemMessageEvent event = new SystemMessageEvent(type, fromUid != null ? fromUid : "", content, msg.getTimestamp() * 1000, msg);
        // The boolean result is ignored, so an event is dropped without notice when the 64-slot
        // buffer is full.
        events.tryEmit(event);
        this.handleGiftMessage(content);
        if (type == SystemMessageType.SYSTEM) {
            this.handleRelationDialogMessage(content);
            MedalGrantedPopupCoordinator.INSTANCE.onSystemMessage(msg.getSender(), content, msg.getTimestamp() * 1000);
            this.processDialogMessage(msg);
        }
    }

    /**
     * The current user id is read from the top activity's prefs and becomes -1 when there is no
     * activity or reading and converting it throws. The resolver's answer tells the caller whether
     * a dialog took the message, and its callback routes attack events to handleAttackDialog.
     */
    private final boolean processDialogMessage(V2TIMMessage msg) {
        Activity activity = ActivityStack.instance.peek();
        Long userId;
        try {
            userId = activity != null ? Long.valueOf(UserPrefs.getId(activity)) : null;
        } catch (Throwable th) {
            userId = null;
        }
        long currentUserId = userId != null ? userId.longValue() : -1L;
        return MessageResolver.INSTANCE.resolveMessage(msg, currentUserId, true, event -> handleAttackDialog((SkillMessageEvent) event));
    }

    /**
     * The dialog is shown only when the event's target user equals the signed-in user.
     * runOnUiThread runs at once on the main thread and posts otherwise.
     */
    private final void showAttackDialogForUser(SkillMessageEvent event) {
        Activity activity = ActivityStack.instance.peek();
        if (activity == null) return;
        Long currentUserId;
        try {
            currentUserId = Long.valueOf(UserPrefs.getId(activity));
        } catch (Throwable th) {
            currentUserId = null;
        }
        long targetUserId = event.getMessage().getTargetUserId();
        if (currentUserId != null && currentUserId.longValue() == targetUserId)
            activity.runOnUiThread(() -> showAttackDialogUi(event, activity));
    }

    /**
     * Calling init again while registered only logs; it never adds a second copy of either
     * listener.
     */
    public final void init() {
        if (listenerRegistered) {
            DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "init", "Listener already registered");
            return;
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        V2TIMManager.getFriendshipManager().addFriendListener(friendListener);
        listenerRegistered = true;
        DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "init", "Global message listener registered");
    }

    /**
     * A no-op when nothing is registered, so destroy can be called before init or twice.
     */
    public final void destroy() {
        if (!listenerRegistered)
            return;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        V2TIMManager.getFriendshipManager().removeFriendListener(friendListener);
        listenerRegistered = false;
        DebugLog.INSTANCE.logMsgPair("GlobalIMMessageManager", "destroy", "Global message listener removed");
    }

    /**
     * Checks the same three IDs the listener switch treats as reserved. A null argument throws
     * NullPointerException because equals is called on it.
     */
    public final boolean isSystemSenderId(String userId) {
        return userId.equals("101") || userId.equals("102") || userId.equals("103");
    }

    /**
     * These static bridges take the instance explicitly and let the anonymous listeners call the
     * private members.
     */
    public static final void handleRoomMessage(GlobalIMMessageManager globalIMMessageManager, V2TIMMessage v2TIMMessage) {
        globalIMMessageManager.emitCollapsedRoomMessage(v2TIMMessage);
    }

    public static final void routeMessage(GlobalIMMessageManager globalIMMessageManager, V2TIMMessage v2TIMMessage, SystemMessageType systemMessageType) {
        globalIMMessageManager.dispatchMessage(v2TIMMessage, systemMessageType);
    }

    public static final boolean isHandledByDialog(GlobalIMMessageManager globalIMMessageManager, V2TIMMessage v2TIMMessage) {
        return globalIMMessageManager.processDialogMessage(v2TIMMessage);
    }

    public static final boolean isBackgrounded(GlobalIMMessageManager globalIMMessageManager) {
        return globalIMMessageManager.isAppInBackground();
    }

    public static final void notifyBackground(GlobalIMMessageManager globalIMMessageManager, V2TIMMessage v2TIMMessage) {
        globalIMMessageManager.sendBackgroundNotification(v2TIMMessage);
    }

    /**
     * Runs on the UI thread. The same record with its dialog still showing is left untouched;
     * otherwise any earlier dialog is dismissed and replaced.
     */
    private static final void showAttackDialogUi(SkillMessageEvent event, Activity activity) {
        Long shownRecordId = activeDialogUserId;
        long recordId = event.getRecordId();
        // Same record already on screen: keep the existing dialog
        if (shownRecordId != null && shownRecordId.longValue() == recordId) {
            Dialog dialog = activeDialog;
            if (dialog != null && dialog.isShowing()) {
                return;
            }
        }
        Dialog previousDialog = activeDialog;
        if (previousDialog != null) {
            // Dismissing the old dialog fires its dismiss listener, and the identity check there
            // keeps it from clearing the state set below for the new dialog.
            previousDialog.dismiss();
        }
        String string = activity.getString(StringIds.attackDialogTitle);
        CharSequence content = SkillMessageFormatter.buildSpannedText(SkillMessageFormatter.instance, activity, event.getMessage(), false, 4, null);
        Function1<SkillAttackDialog, Unit> onConfirm = currentDialog -> confirmDialogAction(event, activity, currentDialog);
        Function0<Unit> onProfile = () -> openProfileFromDialog(event, activity);
        SkillAttackDialog attackDialog = new SkillAttackDialog(activity, string, content, onConfirm, onProfile);
        // The listener clears the static fields only while this dialog is still the active one.
        attackDialog.setOnDismissListener(dialogInterface -> clearDialogOnDismiss(attackDialog, dialogInterface));
        // State is recorded before show so a second event for the same record, arriving at once,
        // is caught by the duplicate check.
        activeDialog = attackDialog;
        activeDialogUserId = Long.valueOf(event.getRecordId());
        attackDialog.show();
        RoomComposeActivity roomActivity;
        // Only a room screen is told that the dialog appeared; other activities just show it.
        if (activity instanceof RoomComposeActivity) {
            roomActivity = (RoomComposeActivity) activity;
        } else {
            roomActivity = null;
        }
        if (roomActivity != null) {
            roomActivity.onAttackDialogShown();
        }
        FloatManager.INSTANCE.persistCollapsedRoom();
    }

    /**
     * lookupSequence may return null, and then no profile opens. An actor mystery value of exactly
     * 1 opens the profile in mystery mode.
     */
    private static final Unit openProfileFromDialog(SkillMessageEvent event, Activity activity) {
        Number userIdString = dialogHandler.lookupSequence(event, UserPrefs.getId(activity));
        if (userIdString != null) {
            long senderUserId = userIdString.longValue();
            boolean isSenderMysteryGuy = event.getMessage().getActorMystery() == 1;
            UserProfileActivity.Companion.startWithPk(activity, senderUserId, isSenderMysteryGuy);
        }
        return Unit.INSTANCE;
    }

    /**
     * Success shows the accept-success text and closes the dialog. Failure shows the given message
     * or the generic failure text and keeps the dialog open with its action disabled.
     */
    private static final void showResultToast(Activity activity, boolean isSuccess, String errorMessage, SkillAttackDialog dialogWindow) {
        if (isSuccess)
            errorMessage = activity.getString(StringIds.acceptSuccess);
        else if (errorMessage == null)
            errorMessage = activity.getString(StringIds.operationFailed);
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        if (isSuccess) {
            dialogWindow.dismiss();
        } else {
            dialogWindow.setActionEnabled(false);
        }
    }

    /**
     * A null event or any route other than ATTACK_DIALOG is ignored. Unit is returned to satisfy
     * the Kotlin function type.
     */
    private static final Unit handleAttackDialog(SkillMessageEvent event) {
        if (event != null && event.getRoute() == SkillDialogKind.ATTACK_DIALOG) {
            INSTANCE.showAttackDialogForUser(event);
        }
        return Unit.INSTANCE;
    }

    /**
     * When acceptLease returns false the action is disabled at once. Otherwise the result arrives
     * later through the callback, which reports it on the UI thread.
     */
    private static final Unit confirmDialogAction(SkillMessageEvent event, Activity activity, SkillAttackDialog currentDialog) {
        currentDialog.setActionEnabled(true);
        if (!dialogHandler.acceptLease(event, UserPrefs.getId(activity), (success, message) -> showResultOnUi(activity, currentDialog, (Boolean) success, (String) message)))
            currentDialog.setActionEnabled(false);
        return Unit.INSTANCE;
    }

    /**
     * Identity comparison, so dismissing an older dialog that was already replaced leaves the
     * newer one's state intact.
     */
    private static final void clearDialogOnDismiss(SkillAttackDialog currentDialog, DialogInterface it) {
        if (activeDialog == currentDialog) {
            activeDialog = null;
            activeDialogUserId = null;
        }
    }

    /**
     * The lease callback's thread is not fixed, so the toast and the change to the dialog are
     * moved onto the activity's UI thread.
     */
    private static final Unit showResultOnUi(Activity activity, SkillAttackDialog dialogWindow, boolean success, String message) {
        activity.runOnUiThread(() -> showResultToast(activity, success, message, dialogWindow));
        return Unit.INSTANCE;
    }
}
