/*
 * Fetches the user's pending system rewards, queues them, and shows them one at a time in a popup
 * drawn by a ComposeView placed over the activity's content. currentRewardState and claimingState
 * are snapshot states read by the popup content, so changing them through the setters redraws the
 * popup; queue, composeHost and the two latch flags are plain fields. requestPendingRewards fills
 * the queue and creates the host through ensureHost. The popup's primary button calls claim or
 * bindEmailFirst, and its close action calls showNext. showNext moves through the queue and, once
 * it is empty, clears the current reward and detaches the host.
 */
package app.nordanix;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;

import app.resources.ResourceIds2;
import app.update.ToastHelper;

import com.jalvivo.uniya.mine.account.AccountEmailActivity;
import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.SystemRewardBean;
import com.jalvivo.uniya.network.basbean.SystemRewardPendingBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.ui.beibao.BeibaoActivity;

import layout.measure.ActivityGuard;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Shared driver for the system-reward flow:
 *
 *   1. On construction we keep the activity reference, a "what to do when there is
 *      nothing pending" callback and a check whether the host is busy.
 *   2. {@link #requestPendingRewards} asks for pending rewards. The filtered list is
 *      queued; claiming or closing the current reward steps to the next item. When the
 *      queue is drained the host is removed; a claim that drains it opens BeibaoActivity.
 *   3. Email-required rewards route through AccountEmailActivity first: the popup is
 *      torn down and AccountEmailActivity is opened.
 */
public final class SystemRewardPrompter {

    /**
     * Host activity, used as the context for the view, for lifecycle and finishing checks, for
     * toasts and string lookups, and for launching the follow-up screens.
     */
    private final androidx.activity.ComponentActivity activity;
    /**
     * Invoked only when a pending response leaves nothing after filtering, right after shown is
     * set.
     */
    private final Function0<Unit> onNothingPending;
    /**
     * Polled before the request and again before the host is placed; true suppresses the popup at
     * either point.
     */
    private final Function0<Boolean> isHostBusy;

    /** Currently-displayed reward (drives the popup). {@code null} when nothing is shown. */
    private final MutableState<SystemRewardBean> currentRewardState =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Backlog -- shown after the current one is claimed or closed. */
    private List<SystemRewardBean> queue = CollectionsKt.emptyList();
    /** True while a claim POST is in flight; disables the primary button. */
    private final MutableState<Boolean> claimingState =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** ComposeView pinned on top of {@link #activity}; null when nothing to show. */
    private ComposeView composeHost;
    /** Set once a pending response was handled; blocks further pending requests. */
    private boolean shown;
    /** Latch: only one pending request in flight at a time. */
    private boolean requestInFlight;

    public SystemRewardPrompter(
            androidx.activity.ComponentActivity activity,
            Function0<Unit> onNothingPending,
            Function0<Boolean> isHostBusy
    ) {
        this.activity = activity;
        this.onNothingPending = onNothingPending;
        this.isHostBusy = isHostBusy;
    }

    /** Fetches pending rewards and shows the first one unless the host is busy. */
    public final void requestPendingRewards() {
        // shown stops any refetch once a response has been handled, and requestInFlight keeps a
        // second call from starting while the first is pending.
        if (shown || requestInFlight) return;
        if (getCurrentReward() != null) return;            // already showing one
        // An overlay reported by ActivityGuard takes precedence, so no request is made.
        if (ActivityGuard.INSTANCE.activeOverlay(activity) != null) return;
        if (isHostBusy.invoke()) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Set before subscribing; every observer callback clears it, so any outcome reopens the
        // gate for the next call.
        requestInFlight = true;

        ApiProvider.INSTANCE.subscribeOnce(
                ApiProvider.INSTANCE.getApi().systemRewardPending(),
                new BaseHttpObserver() {
                    @Override
                    public void onErrorMessage(String msg) {
                        // Error paths leave shown false, so a later call may try again.
                        requestInFlight = false;
                    }

                    @Override
                    public void showError(String msg) {
                        requestInFlight = false;
                        Log.w("SystemRewardPrompter", "pending failed: " + msg);
                    }

                    @Override
                    public void handleData(BaseResponse t) {
                        requestInFlight = false;
                        // A null payload becomes a null list for filterRewards, and only the
                        // filtered result is checked for emptiness.
                        SystemRewardPendingBean data = (SystemRewardPendingBean) t.getData();
                        List<SystemRewardBean> rewards =
                                RewardSelector.INSTANCE.filterRewards(data != null ? data.getRewards() : null);
                        if (rewards.isEmpty()) {
                            // Marks the empty answer as handled so it is not requested again, then
                            // hands control back to the host's own flow.
                            shown = true;
                            onNothingPending.invoke();
                            return;
                        }
                        // Re-check Activity state right before placing the host -- the user might
                        // have backgrounded the app during the in-flight request.
                        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) ||
                                ActivityGuard.INSTANCE.activeOverlay(activity) != null ||
                                isHostBusy.invoke()
                        ) {
                            // Returning here leaves shown false, so a later requestPendingRewards
                            // call fetches again once the activity is resumed and free.
                            return;
                        }
                        shown = true;
                        // For rewards [A, B, C], A becomes current and [B, C] is queued; the
                        // current reward is set before the host exists, so the first composition
                        // already reads it.
                        setCurrentReward(CollectionsKt.first(rewards));
                        queue = CollectionsKt.drop(rewards, 1);
                        ensureHost();
                    }
                }
        );
    }

    /** First-bind CTA: drop the popup and open AccountEmailActivity. */
    private void bindEmailFirst() {
        // Tear the popup down immediately; resetting `shown` lets the next pending call fetch again.
        shown = false;
        // With the queue emptied, showNext takes its teardown branch, which clears the current
        // reward and schedules removal of the host.
        queue = CollectionsKt.emptyList();
        showNext();
        AccountEmailActivity.launcher.start(activity);
    }

    /**
     * Posts a claim for the current reward's code. claimingState stays true until a callback
     * arrives, and a success moves on to the next reward.
     */
    private void claim() {
        SystemRewardBean reward = getCurrentReward();
        // The isClaiming check drops repeated taps while a claim is pending.
        if (reward == null || isClaiming()) return;
        setClaiming(true);
        ApiProvider.INSTANCE.subscribeOnce(
                ApiProvider.INSTANCE.getApi().systemRewardClaim(
                        new BaseRequestBody.SystemRewardClaimBody(reward.getCode())
                ),
                new BaseHttpObserver() {
                    @Override
                    public void onErrorMessage(String msg) {
                        setClaiming(false);
                    }

                    @Override
                    public void showError(String msg) {
                        setClaiming(false);
                        // Null or blank server messages produce no toast.
                        if (msg != null && !StringsKt.isBlank(msg)) {
                            ToastHelper.INSTANCE.showToastText(msg, activity);
                        }
                    }

                    @Override
                    public void handleData(BaseResponse t) {
                        setClaiming(false);
                        // Must be read before showNext pops from the queue; with [B] left after
                        // claiming A, wasLast is false and B is shown next.
                        boolean wasLast = queue.isEmpty();
                        showNext();
                        ToastHelper.INSTANCE.showToastText(
                                activity.getString(ResourceIds2.reward_claimed), activity
                        );
                        // When the queue drained on this claim, open BeibaoActivity.
                        if (wasLast && !activity.isFinishing() && !activity.isDestroyed()) {
                            BeibaoActivity.Companion.start(activity);
                        }
                    }
                }
        );
    }

    /** Pop the next queued reward, or tear the host down if the queue is drained. */
    private void showNext() {
        SystemRewardBean next = CollectionsKt.firstOrNull(queue);
        if (next != null) {
            queue = CollectionsKt.drop(queue, 1);
            setCurrentReward(next);
            return;
        }
        // Clearing the reward first makes the content render nothing while the host is still
        // attached.
        setCurrentReward(null);
        ComposeView host = composeHost;
        if (host == null) {
            return;
        }
        // Clearing the field at once lets ensureHost build a fresh host later, while post defers
        // the actual removal to a later pass of the UI thread, outside the current click or
        // network callback.
        composeHost = null;
        host.post(() -> removeHost(host));
    }

    /**
     * Detaches the host from its ViewGroup parent; a host with no parent, or with a parent that is
     * not a ViewGroup, is left as it is.
     */
    private static void removeHost(ComposeView host) {
        ViewParent parent = host.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(host);
        }
    }

    /**
     * Builds at most one ComposeView, whose content reads the current reward and claim state, then
     * adds it over the activity's content and records it in composeHost.
     */
    private void ensureHost() {
        if (composeHost != null) return;
        ComposeView host = new ComposeView(activity);
        host.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1723078902, true, new Function2<Composer, Integer, Unit>() {
            public final void content(Composer composer, int changed) {
                // Skips this pass when the changed flags report no input change and the composer
                // allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1723078902, changed, -1,
                            "com.jalvivo.uniya.ui.nordanix.SystemRewardPrompter.ensureHost.<anonymous>.<anonymous> (SystemRewardPrompter.kt:150)");
                }
                SystemRewardBean reward = getCurrentReward();
                NordaNixBean pack = reward != null ? reward.getPack() : null;
                // A null reward yields a null pack, so nothing is drawn; this is the state after
                // showNext drains the queue.
                boolean needsEmail = reward != null && reward.getRequireBindEmail();
                RewardSelector selector = RewardSelector.INSTANCE;
                GiftGridTemplate template = selector.templateFor(pack);
                // The popup renders only when the selector finds a template for the pack.
                if (pack != null && template != null) {
                    // Keying the movable group by reward code gives each reward its own group, so
                    // values remembered for one reward are not reused for the next.
                    composer.startMovableGroup(-579984345, reward != null ? reward.getCode() : null);
                    boolean operating = isClaiming();
                    Object onPrimary;
                    // Email-required rewards get a primary action that opens the email screen
                    // instead of claiming.
                    if (needsEmail) {
                        composer.startReplaceGroup(-799397013);
                        composer.startReplaceGroup(-579976329);
                        // The callback is remembered and rebuilt only when the prompter instance
                        // changes or nothing is stored yet.
                        boolean prompterChanged = composer.changedInstance(SystemRewardPrompter.this);
                        onPrimary = composer.rememberedValue();
                        if (prompterChanged || onPrimary == Composer.Companion.getEmpty()) {
                            onPrimary = (Function0<Unit>) () -> {
                                bindEmailFirst();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onPrimary);
                        }
                    } else {
                        composer.startReplaceGroup(-799375468);
                        composer.startReplaceGroup(-579975634);
                        boolean prompterChanged = composer.changedInstance(SystemRewardPrompter.this);
                        onPrimary = composer.rememberedValue();
                        if (prompterChanged || onPrimary == Composer.Companion.getEmpty()) {
                            onPrimary = (Function0<Unit>) () -> {
                                claim();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onPrimary);
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-579974258);
                    boolean prompterChanged = composer.changedInstance(SystemRewardPrompter.this);
                    // Closing without claiming only advances to the next reward, or tears the host
                    // down when none is left.
                    Object onClose = composer.rememberedValue();
                    if (prompterChanged || onClose == Composer.Companion.getEmpty()) {
                        onClose = (Function0<Unit>) () -> {
                            showNext();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClose);
                    }
                    composer.endReplaceGroup();
                    // The label follows the same email check as the primary action, so the text
                    // and the behaviour always match.
                    String primaryText = StringResources_androidKt.stringResource(
                            needsEmail ? ResourceIds2.reward_action_bind : ResourceIds2.reward_action_claim,
                            composer, 0);
                    // Passes claimingState's value as operating, the two remembered callbacks, and
                    // the selector's isCompCode result for the reward code.
                    NordaNixPopupKt.NordaNixPopup(pack, template, false, operating,
                            (Function0<Unit>) onPrimary, (Function0<Unit>) onClose, false, false, primaryText,
                            selector.isCompCode(reward != null ? reward.getCode() : null),
                            composer, 384, 192);
                    composer.endMovableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer changed) {
                content(composer, changed);
                return Unit.INSTANCE;
            }
        }));
        // WRAP_CONTENT params add the host on top of the existing content view, not in place of
        // it.
        activity.addContentView(
                host,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        composeHost = host;
    }

    /**
     * Reading these states inside the composable content subscribes the popup, so setClaiming and
     * setCurrentReward trigger a redraw.
     */
    private boolean isClaiming() {
        return claimingState.getValue();
    }

    private SystemRewardBean getCurrentReward() {
        return currentRewardState.getValue();
    }

    private void setClaiming(boolean claiming) {
        claimingState.setValue(claiming);
    }

    private void setCurrentReward(SystemRewardBean reward) {
        currentRewardState.setValue(reward);
    }
}
