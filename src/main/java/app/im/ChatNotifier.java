/*
 * Carries a tap on a chat notification from the launching Intent to the first suitable screen that
 * resumes afterwards. handleIntent reads the "ext" extra through ChatMessageParser and parks
 * either a system-message timestamp or a PendingChat in static volatile fields, and
 * onActivityResumed consumes them. A pending chat is opened by resolving the provider user id,
 * fetching the IM profile, and starting the chat room from UserInfoCallback through
 * onUserInfoLoaded. register must run first, since without it no resume callbacks arrive and
 * parked taps are never acted on.
 */
package app.im;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.jalvivo.uniya.common.SplashActivity;
import com.jalvivo.uniya.custom.ChatRoom2Activity;
import com.jalvivo.uniya.custom.SystemMessageActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.im.ChatMessageParser.Target;

public final class ChatNotifier implements Application.ActivityLifecycleCallbacks {
    public static final ChatNotifier INSTANCE = new ChatNotifier();
    /**
     * Written by handleIntent and cleared by the resume handler; volatile so a write on one thread
     * is seen by the thread running the lifecycle callback.
     */
    private static volatile PendingChat pending;
    /**
     * SystemClock.elapsedRealtime of a system-message tap, or null when none is waiting.
     */
    private static volatile Long pendingTime;
    // Pending notification taps older than two minutes are ignored.
    private static final int PENDING_LIMIT = 2 * 60 * 1000;

    private ChatNotifier() {
    }

    /**
     * Static entry point for UserInfoCallback, which cannot call the private openChatRoom
     * directly.
     */
    public static final void onUserInfoLoaded(ChatNotifier notifier, Activity activity, String imAccount, long providerUserId, V2TIMUserFullInfo userInfo) {
        notifier.openChatRoom(activity, imAccount, providerUserId, userInfo);
    }

    /**
     * Asks the IM SDK for this one account's profile; success or error reaches openChatRoom
     * through UserInfoCallback. Returns Unit to fit the Kotlin lambda passed to the resolver.
     */
    private static final Unit fetchUserInfo(String imAccount, Activity context, long providerUserId) {
        V2TIMManager.getInstance().getUsersInfo(CollectionsKt.listOf(imAccount), new UserInfoCallback(context, imAccount, providerUserId));
        return Unit.INSTANCE;
    }

    private final void openPendingChat(Activity activity, String imAccount) {
        // The resolver's callback value is cast to Long and handed on, together with the same
        // activity, to fetchUserInfo.
        ProviderUserIdResolver.INSTANCE.resolve(imAccount, (s) -> fetchUserInfo(imAccount, activity, (Long) s), null);
    }

    private final void openChatRoom(Activity activity, String imAccount, long providerUserId, V2TIMUserFullInfo userInfo) {
        // The profile arrives asynchronously, so the activity may have finished meanwhile; in that
        // case no screen is started from it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ChatRoom2Activity.Companion companion = ChatRoom2Activity.Companion;
            // A null userInfo (the error path) or a missing field falls back to an empty string,
            // so the chat still opens, without a nickname or avatar.
            String nickName = userInfo != null ? userInfo.getNickName() : null;
            if (nickName == null) {
                nickName = "";
            }

            String faceUrl = userInfo != null ? userInfo.getFaceUrl() : null;
            if (faceUrl == null) {
                faceUrl = "";
            }

            companion.startWithPlatformUser(activity, imAccount, providerUserId, nickName, faceUrl);
        }
    }

    /**
     * Removing "ext" after a match means handling the same Intent again parks nothing. A null
     * intent, or an extra that is neither a system message nor a c2c target, leaves both fields
     * unchanged.
     */
    public final void handleIntent(Intent intent) {
        if (ChatMessageParser.INSTANCE.isSystemMessage(intent != null ? intent.getStringExtra("ext") : null)) {
            pendingTime = SystemClock.elapsedRealtime();
            if (intent != null) {
                intent.removeExtra("ext");
            }
        } else {
            Target target = ChatMessageParser.INSTANCE.parseTarget(intent != null ? intent.getStringExtra("ext") : null);
            if (target != null) {
                // A newer tap overwrites an older unconsumed one, so only the latest chat is kept.
                pending = new PendingChat(target, SystemClock.elapsedRealtime());
                if (intent != null) {
                    intent.removeExtra("ext");
                }
            }
        }

    }

    public final void register(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resumes of the splash screen, or while IM is not logged in, leave both parked values in
        // place for a later resume, where they are still subject to the time limit.
        if (!(activity instanceof SplashActivity)) {
            if (TencentIMManager.INSTANCE.isImLoggedIn()) {
                PendingChat pendingChat;
                long current;
                Long time = pendingTime;
                if (time != null) {
                    long timestamp = time;
                    // Cleared before the age check, so a tap is consumed once even when it is too
                    // old.
                    pendingTime = null;
                    current = SystemClock.elapsedRealtime();
                    // If the user is already on SystemMessageActivity it is not started again.
                    if (current - timestamp <= (long) PENDING_LIMIT && !(activity instanceof SystemMessageActivity)) {
                        SystemMessageActivity.Companion.start(activity);
                    }
                }

                PendingChat target = pending;
                if (target == null) {
                    return;
                }

                pendingChat = target;
                // Taken and cleared up front; a failed age or visibility check does not put it
                // back.
                pending = null;
                current = SystemClock.elapsedRealtime();
                if (current - pendingChat.getCapturedAt() > (long) PENDING_LIMIT) {
                    return;
                }

                V2TIMManager manager = V2TIMManager.getInstance();
                String loginUser = manager.getLoginUser();
                // An empty login user only matches Targets without a receiver, since a blank
                // receiver already counts as visible.
                if (loginUser == null) {
                    loginUser = "";
                }

                // Payloads addressed to another account are dropped, e.g. receiver "b" while "c"
                // is logged in.
                if (!pendingChat.getTarget().isVisibleTo(loginUser)) {
                    return;
                }

                this.openPendingChat(activity, pendingChat.getTarget().getSender());
                return;
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Parks a parsed Target with the elapsedRealtime moment it was captured, for the age check on
     * resume.
     */
    private static final class PendingChat {
        private final Target target;
        private final long capturedAt;

        public PendingChat(Target target, long capturedAt) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
            this.capturedAt = capturedAt;
        }

        public final long getCapturedAt() {
            return this.capturedAt;
        }

        public final Target getTarget() {
            return this.target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                if (o instanceof PendingChat) {
                    PendingChat pendingChat = (PendingChat) o;
                    if (Intrinsics.areEqual(this.target, pendingChat.target) && this.capturedAt == pendingChat.capturedAt) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.target.hashCode() * 31 + Long.hashCode(this.capturedAt);
        }

        @Override
        public String toString() {
            Target target = this.target;
            long capturedAt = this.capturedAt;
            return "Pending(target=" + target + ", capturedAt=" + capturedAt + ")";
        }
    }
}
