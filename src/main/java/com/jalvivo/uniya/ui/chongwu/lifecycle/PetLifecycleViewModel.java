/*
 * Holds the pet screen state for one signed-in scope. It loads authoritative snapshots, turns egg
 * commands into journaled, sent and retried operations, and runs one-second hatch countdowns,
 * publishing all of it through one LiveData. A command goes from sendIntent into the command
 * reducer; applyEffects then turns the reducer's effects into journal writes, transport calls,
 * delayed retries and refreshes. Transport results come back as reducer events, and each applied
 * snapshot confirms matching pending commands in replayPending. Callbacks capture the generation,
 * the request sequence and the scope, so results that arrive after a scope switch, a session reset
 * or onCleared are dropped. State is published with MutableLiveData.setValue, so these methods
 * must run on the main thread.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.config.AppConfig;
import appcontext.AppContextHolder;
import com.jalvivo.uniya.network.basbean.EggItem;
import com.jalvivo.uniya.network.basbean.UserChongWuBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PetLifecycleViewModel extends AndroidViewModel {
    /**
     * Journal of pending commands. PersistEffect writes to it, and onScopeChanged restores from it
     * through planClear.
     */
    private final PetPendingCommandRepository store;
    private final PetCommandGateway transport;
    /**
     * Main-looper handler that runs the hatch ticker and every delayed retry task.
     */
    private final Handler mainHandler;
    private final RateLimitedSink diagnosticSink;
    /**
     * Runs retry tasks on mainHandler, guarded by isScopeCurrent; invalidate is called whenever
     * the generation moves.
     */
    private final SessionTaskScheduler retryScheduler;
    /**
     * Tracks in-flight calls so that cancelAll can stop them on a scope switch, a session reset or
     * onCleared.
     */
    private final CallGroup requestGate;
    private final PetHatchStore hatchTracker;
    private final MutableLiveData mutableState;
    private final LiveData state;
    /**
     * Transport success data keyed by operation id, held until a snapshot confirms the command in
     * replayPending.
     */
    private final Map operationResults;
    /**
     * This map and the next two hold the sendIntent callbacks keyed by operation id. All four maps
     * are cleared together on every teardown.
     */
    private final Map confirmCallbacks;
    private final Map failureCallbacks;
    private final Map pendingConfirmCallbacks;
    private PetLifecycleScope scope;
    private PetLifecycleReducer planner;
    private PetCommandReducer pendingQueue;
    /**
     * Bumped by switchScope, resetState, onCleared and the signed-out branch of onScopeChanged; a
     * callback that captured an older value does nothing.
     */
    private long generation;
    /**
     * Incremented by each refresh, so that only the newest snapshot response is applied.
     */
    private long requestSeq;
    /**
     * Key of the held scope, in the form environment:userId:tokenHash, as built by
     * currentScopeKey.
     */
    private String scopeTag;
    /**
     * Set to scopeTag by resetState. While it equals the live scope key, sendIntent rejects
     * commands and onScopeChanged only empties the render state. A new access token yields a
     * different key, which lifts the block.
     */
    private String appliedKey;
    private boolean cleared;
    /**
     * Never reset, so the legacy warning is logged at most once per ViewModel instance, even
     * across scope switches.
     */
    private boolean legacyFallbackLogged;
    private final Runnable hatchTicker;

    /**
     * The collaborators are built before currentScope() is read. Construction throws
     * IllegalArgumentException when no user is signed in or the token is blank, so the ViewModel
     * must only be created after sign-in.
     */
    public PetLifecycleViewModel(Application application) {
        super(application);
        this.transport = new RetrofitPetLifecycleTransport();
        this.store = new PetPendingCommandRepository(new SharedPreferencesPendingCommandStore(application), null, 2, null);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Diagnostic codes go through the rate limiter first and only then reach logDiagnostic.
        this.diagnosticSink = new RateLimitedSink(0L, null, code -> logDiagnostic((String) code), 3, null);
        this.requestGate = new CallGroup();
        PetLifecycleScope scope = PetLifecycleViewModel.this.currentScope();
        if (scope == null) {
            throw new IllegalArgumentException("Pet lifecycle requires an authenticated user");
        } else {
            this.scope = scope;
            String scopeKey = PetLifecycleViewModel.this.currentScopeKey();
            if (scopeKey == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                this.scopeTag = scopeKey;
                this.pendingQueue = new PetCommandReducer(this.scope, null, null, 6, null);
                // Retry tasks are posted to the main handler after their delay. The second
                // argument is the guard that checks the scope is still current.
                this.retryScheduler = new SessionTaskScheduler(new PetAlarmScheduler() {
                    @Override
                    public void schedule(long delayMillis, Function0 action) {
                        Intrinsics.checkNotNullParameter(action, "task");
                        PetLifecycleViewModel.this.mainHandler.postDelayed(() -> {
                            action.invoke();
                        }, delayMillis);
                    }

                    @Override
                    public void cancelAll() {
                        // Passing null removes every callback and message on the handler, and that
                        // includes a pending hatchTicker post, not only retries.
                        PetLifecycleViewModel.this.mainHandler.removeCallbacksAndMessages(null);
                    }
                }, () -> {
                    return isScopeCurrent(PetLifecycleViewModel.this);
                });
                this.planner = new PetLifecycleReducer(this.scope);
                this.operationResults = new LinkedHashMap();
                this.confirmCallbacks = new LinkedHashMap();
                this.failureCallbacks = new LinkedHashMap();
                this.pendingConfirmCallbacks = new LinkedHashMap();
                this.hatchTracker = new PetHatchStore();
                // The render state starts empty and is filled by the first applied snapshot.
                MutableLiveData mutableLiveData = new MutableLiveData(new PetLifecycleRenderState(null, null, null, null, 15, null));
                this.mutableState = mutableLiveData;
                this.state = (LiveData) mutableLiveData;
                // Re-projects hatch countdowns every second and refreshes once any egg is due.
                this.hatchTicker = new Runnable() {
                    @Override
                    public void run() {
                        // Once the tracker is empty the ticker stops reposting itself;
                        // scheduleHatches starts it again.
                        if (!PetLifecycleViewModel.this.hatchTracker.isEmpty()) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Map projections = PetLifecycleViewModel.this.hatchTracker.projectAt(elapsedRealtime);
                            PetLifecycleViewModel.this.updateStateWith(current -> withHatchProjections(projections, (PetLifecycleRenderState) current));
                            for (Object projection : projections.values()) {
                                // The break limits this to one refresh per tick, however many eggs
                                // are due.
                                if (((PetHatchTimeProjection) projection).getRequestAuthoritativeRefresh()) {
                                    PetLifecycleViewModel.refresh$default(PetLifecycleViewModel.this, null, 1, null);
                                    break;
                                }
                            }

                            // The ticker reposts itself every 1000 ms until the tracker empties or
                            // scheduleHatches or switchScope removes it.
                            PetLifecycleViewModel.this.mainHandler.postDelayed(this, 1000L);
                        }
                    }
                };
            }
        }
    }

    /**
     * Keeps the other parts of the current render state and swaps in only the hatch projection
     * map.
     */
    private static PetLifecycleRenderState withHatchProjections(Map projections, PetLifecycleRenderState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return PetLifecycleRenderState.copy$default(it, null, projections, null, null, 13, null);
    }

    private static Unit logDiagnostic(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Log.e("PetLifecycle", "diagnostic=" + code);
        return Unit.INSTANCE;
    }

    public final LiveData getState() {
        return this.state;
    }

    /**
     * Returns a scope only for a positive user id, a non-empty access token and a nonzero
     * base-info flag; otherwise it returns null. The environment part is the hex form of the first
     * 8 bytes of the SHA-256 digest of the API base URL, so each backend gets its own scope.
     * Checked exceptions from MessageDigest are rethrown unchecked.
     */
    private final PetLifecycleScope currentScope() {
        try {
            // RecorderHelper's getRecordSetting() and isLoggedIn() (not in the build yet), read
            // from UserPrefs as they read them.
            android.content.Context prefs = AppContextHolder.Companion.getContext();
            int setting = UserPrefs.getId(prefs);
            if (setting > 0 && !android.text.TextUtils.isEmpty(UserPrefs.getAccessToken(prefs)) && UserPrefs.getHasBaseInfo(prefs) != 0) {
                MessageDigest env = MessageDigest.getInstance("SHA-256");
                byte[] bytes = AppConfig.INSTANCE.getApiBaseUrl().getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] digest = env.digest(bytes);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // A limit of -1 means no truncation, so 8 digest bytes always give 16 hex
                // characters.
                String envHash = CollectionsKt.joinToString(ArraysKt.take(digest, 8), "", "", "", -1, "...", value -> formatScopeHashByte(value));
                return new PetLifecycleScope(envHash, setting);
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static CharSequence formatScopeHashByte(byte it) {
        // Masking with 0xff keeps negative bytes at two digits. For example, byte -1 becomes 255
        // and prints as "ff" rather than a sign-extended value.
        String formatted = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(it & 0xff)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Extends the scope with a hash of the access token, made the same way as the environment
     * hash. A re-login with a new token therefore changes the key while the scope stays equal.
     * Returns null when there is no scope or the token is blank.
     */
    private final String currentScopeKey() {
        try {
            PetLifecycleScope it = this.currentScope();
            if (it == null) {
                return null;
            } else {
                String authToken = UserPrefs.getAccessToken(AppContextHolder.Companion.getContext());
                // A missing token is treated as empty, and the blank check below then yields null.
                if (authToken == null) {
                    authToken = "";
                }

                if (StringsKt.isBlank(authToken)) {
                    return null;
                } else {
                    String environment = it.getEnvironment();
                    int userId = it.getUserId();
                    MessageDigest token = MessageDigest.getInstance("SHA-256");
                    byte[] tokenBytes = authToken.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(tokenBytes, "getBytes(...)");
                    byte[] digest = token.digest(tokenBytes);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    String tokenHash = CollectionsKt.joinToString(ArraysKt.take(digest, 8), "", "", "", -1, "...", value -> formatTokenHashByte(value));
                    return environment + ":" + userId + ":" + tokenHash;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static CharSequence formatTokenHashByte(byte it) {
        String formatted = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(it & 0xff)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    // Restores journaled commands for the active scope, then reloads the snapshot.
    public final void onScopeChanged() {
        // There are three cases. When signed out, everything is torn down but the scope field is
        // kept. When the key still equals appliedKey, only the render state is emptied. Otherwise
        // the block is lifted and the scope is switched (or only the tag is updated); the journal
        // is then restored and a refresh starts.
        PetLifecycleScope it = this.currentScope();
        String currentScopeKey = this.currentScopeKey();
        if (it == null) {
            ++this.generation;
            this.retryScheduler.invalidate();
            this.requestGate.cancelAll();
            this.hatchTracker.clear();
            this.operationResults.clear();
            this.confirmCallbacks.clear();
            this.failureCallbacks.clear();
            this.pendingConfirmCallbacks.clear();
            // The tracker is already cleared, so a running hatch ticker stops on its next tick.
            this.mutableState.setValue(new PetLifecycleRenderState(null, null, null, null, 15, null));
        } else if (Intrinsics.areEqual(this.appliedKey, currentScopeKey)) {
            this.mutableState.setValue(new PetLifecycleRenderState(null, null, null, null, 15, null));
        } else {
            Function0 afterRefresh = null;
            this.appliedKey = null;
            if (!Intrinsics.areEqual(it, this.scope)) {
                if (currentScopeKey == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                this.switchScope(it, currentScopeKey);
            } else if (currentScopeKey != null) {
                this.scopeTag = currentScopeKey;
            }

            // A ReadyClearPlan admits all its commands. A RefreshRequiredClearPlan admits its
            // ready commands and defers clearing its listed keys. An EmptyClearPlan admits
            // nothing.
            PendingClearPlan clearPlan = this.store.planClear(this.scope);
            if (clearPlan instanceof PendingClearPlan.ReadyClearPlan) {
                Iterable commands = ((PendingClearPlan.ReadyClearPlan) clearPlan).getCommands();
                PetCommandReducer queue = this.pendingQueue;
                for (Object element : commands) {
                    queue.admit((PetPendingCommand) element);
                }
            } else if (clearPlan instanceof PendingClearPlan.RefreshRequiredClearPlan) {
                Iterable commands = ((PendingClearPlan.RefreshRequiredClearPlan) clearPlan).getReadyCommands();
                PetCommandReducer queue = this.pendingQueue;
                for (Object element : commands) {
                    queue.admit((PetPendingCommand) element);
                }

                // The keys are cleared only when the refresh callback runs, which happens after an
                // applied snapshot. If that refresh is dropped or fails, the keys stay journaled.
                afterRefresh = () -> clearPlannedKeys(this, clearPlan);
            } else if (!Intrinsics.areEqual(clearPlan, PendingClearPlan.EmptyClearPlan.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            // The foreground effects run before the refresh starts, so sends or retries for the
            // admitted commands can begin before the snapshot arrives.
            this.applyEffects(this.dispatch(PetLifecycleEvent.ForegroundedEvent.INSTANCE).getEffects());
            this.refresh(afterRefresh);
        }
    }

    /**
     * Runs as the refresh callback. The cast holds because this lambda is built only in the
     * RefreshRequired branch.
     */
    private static Unit clearPlannedKeys(PetLifecycleViewModel viewModel, PendingClearPlan clearPlan) {
        viewModel.store.clearKeys(((PendingClearPlan.RefreshRequiredClearPlan) clearPlan).getKeysToClear());
        return Unit.INSTANCE;
    }

    /**
     * Compares the scope read live from prefs with the scope held here; the retry scheduler uses
     * it as its guard.
     */
    private static boolean isScopeCurrent(PetLifecycleViewModel viewModel) {
        return Intrinsics.areEqual(viewModel.currentScope(), viewModel.scope);
    }

    /**
     * Captures the sequence, scope and generation for onSnapshotLoaded. For example, if refresh A
     * gets seq 5 and refresh B gets seq 6, A's late response sees 5 != 6 and is dropped.
     */
    public final void refresh(final Function0 callback) {
        final long seq = ++this.requestSeq;
        final PetLifecycleScope scopeSnapshot = this.scope;
        final long generationSnapshot = this.generation;
        this.requestGate.startCall(new SnapshotCallRef(this.transport),
                result -> onSnapshotLoaded(this, seq, generationSnapshot, scopeSnapshot, callback, (PetLifecycleResult) result));
    }

    /**
     * When bit 1 of the mask is set, the callback is replaced by null.
     */
    public static void refresh$default(PetLifecycleViewModel viewModel, Function0 callback, int mask, Object marker) {
        viewModel.refresh((mask & 1) != 0 ? null : callback);
    }

    /**
     * The result is dropped if the ViewModel is cleared or if the sequence, generation or scope
     * changed. An invalid session triggers resetState. A scope change in prefs is ignored here,
     * because switching is left to onScopeChanged and sendIntent. A Failure changes nothing.
     */
    private static Unit onSnapshotLoaded(PetLifecycleViewModel viewModel, long seq, long generationSnapshot, PetLifecycleScope scopeSnapshot, Function0 callback, PetLifecycleResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!viewModel.cleared && seq == viewModel.requestSeq && generationSnapshot == viewModel.generation && Intrinsics.areEqual(scopeSnapshot, viewModel.scope)) {
            if (PetLifecycleMappersKt.isSessionInvalid(result)) {
                viewModel.resetState();
                return Unit.INSTANCE;
            }
            if (!Intrinsics.areEqual(scopeSnapshot, viewModel.currentScope())) {
                return Unit.INSTANCE;
            }
            if (result instanceof PetLifecycleResult.Success) {
                PetLifecycleResult.Success success = (PetLifecycleResult.Success) result;
                PetAuthoritativeSnapshot snapshot = PetLifecycleMappersKt.toSnapshot((UserChongWuBean) success.getData(), scopeSnapshot);
                PetLifecycleReduction decision = viewModel.planner.reduce(snapshot);
                // The planner may ask for a fresh authoritative load instead of applying this one;
                // the new refresh gets a new sequence and supersedes this one.
                if (decision.isRequestAuthoritativeRefresh()) {
                    refresh$default(viewModel, null, 1, null);
                    return Unit.INSTANCE;
                }
                // An identical repeat snapshot also re-renders. The order is render, then hatch
                // timers, then pending-command confirmation, then the caller's callback.
                if (decision.isApplied() || Intrinsics.areEqual(viewModel.planner.getSnapshot(), snapshot)) {
                    viewModel.updateStateWith(current -> withSnapshot(result, snapshot, (PetLifecycleRenderState) current));
                    List<EggItem> eggList = ((UserChongWuBean) success.getData()).getEggList();
                    // A null egg list counts as empty, which clears hatch tracking and stops the
                    // ticker.
                    viewModel.scheduleHatches(eggList == null ? CollectionsKt.emptyList() : eggList);
                    viewModel.replayPending(snapshot);
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            } else if (!(result instanceof PetLifecycleResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Indexes eggs by egg id and pets by upId. With a duplicate id, the later entry overwrites the
     * earlier, and the LinkedHashMap keeps snapshot order. The initial capacity is never below 16.
     */
    private static PetLifecycleRenderState withSnapshot(PetLifecycleResult result, PetAuthoritativeSnapshot snapshot, PetLifecycleRenderState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserChongWuBean bean = (UserChongWuBean) ((PetLifecycleResult.Success) result).getData();
        Iterable entries = snapshot.getEggs();
        int entriesCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
        Map entriesByKey = new LinkedHashMap(entriesCapacity);
        for (Object element : entries) {
            entriesByKey.put(((PetEggSnapshot) element).getEggId(), element);
        }
        Iterable details = snapshot.getPets();
        int detailsCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(details, 10)), 16);
        Map detailsByKey = new LinkedHashMap(detailsCapacity);
        for (Object element : details) {
            detailsByKey.put(((PetSnapshot) element).getUpId(), element);
        }
        return PetLifecycleRenderState.copy$default(it, new PetManagementRenderSnapshot(bean, entriesByKey, detailsByKey), null, null, null, 14, null);
    }

    /**
     * This loader and the next three run through requestGate with wrapCallback, so their results
     * are dropped after any generation change. The Cancellable lets the caller stop the call.
     */
    public final Cancellable loadPagedList(int ownerId, int page, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.requestGate.startCall(result -> startPagedListCall(this, ownerId, page, (Function1) result), this.wrapCallback(callback));
    }

    public final Cancellable loadById(int id, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.requestGate.startCall(result -> startLoadByIdCall(this, id, (Function1) result), this.wrapCallback(callback));
    }

    public final Cancellable loadRelatedById(int id, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.requestGate.startCall(result -> startRelatedByIdCall(this, id, (Function1) result), this.wrapCallback(callback));
    }

    public final Cancellable loadUserInfo(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.requestGate.startCall(new UserInfoCallRef(this.transport), this.wrapCallback(callback));
    }

    private static Cancellable startPagedListCall(PetLifecycleViewModel viewModel, int ownerId, int page, Function1 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return viewModel.transport.loadPagedList(ownerId, 2, 20, page, result);
    }

    private static Cancellable startLoadByIdCall(PetLifecycleViewModel viewModel, int id, Function1 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return viewModel.transport.loadById(id, result);
    }

    private static Cancellable startRelatedByIdCall(PetLifecycleViewModel viewModel, int id, Function1 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return viewModel.transport.loadRelatedById(id, result);
    }

    /**
     * Fails with "pet.account.signed.out" when there is no scope, or when appliedKey equals the
     * live key after a session reset. If prefs now hold another scope, the switch happens first.
     * The intent is then reduced and its effects applied.
     */
    public final void sendIntent(final EggCommand intent, final Function1 onConfirmed, final Function0 onPendingConfirmation, final Function1 onFailure) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(onConfirmed, "onConfirmed");
        Intrinsics.checkNotNullParameter(onPendingConfirmation, "onPendingConfirmation");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        PetLifecycleScope currentScope = this.currentScope();
        if (currentScope != null
                && !Intrinsics.areEqual(this.appliedKey, currentScopeKey())) {
            if (!Intrinsics.areEqual(currentScope, this.scope)) {
                String currentScopeKey = this.currentScopeKey();
                if (currentScopeKey == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                this.switchScope(currentScope, currentScopeKey);
            }

            // Unlike dispatch, this calls reduce directly; applyPlan then publishes the new
            // pending keys.
            PetLifecycleTransition transition = this.pendingQueue.reduce(new PetLifecycleEvent.IntentRequestedEvent(intent));
            this.applyPlan(transition.getState());
            // Only the first effect is inspected. Callbacks are registered only when that effect
            // is a persist.
            Object first = CollectionsKt.firstOrNull((Iterable) transition.getEffects());
            PetEffect.PersistEffect persist;
            if (first instanceof PetEffect.PersistEffect) {
                persist = (PetEffect.PersistEffect) first;
            } else {
                persist = null;
            }

            if (persist != null) {
                // The callbacks are registered before applyEffects runs, because a failed journal
                // write calls the failure callback synchronously inside it.
                this.confirmCallbacks.put(persist.getCommand().getOperationId(), onConfirmed);
                this.pendingConfirmCallbacks.put(persist.getCommand().getOperationId(), onPendingConfirmation);
                this.failureCallbacks.put(persist.getCommand().getOperationId(), onFailure);
            }

            this.applyEffects(transition.getEffects());
        } else {
            onFailure.invoke(new PetLifecycleFailure(null, "pet.account.signed.out", false, 4, null));
        }
    }

    /**
     * Mask bits 2, 4 and 8 replace onConfirmed, onPendingConfirmation and onFailure with no-ops.
     */
    public static void sendIntent$default(PetLifecycleViewModel viewModel, EggCommand intent, Function1 onConfirmed, Function0 onPendingConfirmation, Function1 onFailure, int mask, Object marker) {
        viewModel.sendIntent(intent,
                (mask & 2) != 0 ? (Function1) (value -> ignoreValue(value)) : onConfirmed,
                (mask & 4) != 0 ? (Function0) (() -> ignorePending()) : onPendingConfirmation,
                (mask & 8) != 0 ? (Function1) (failure -> ignoreFailure((PetLifecycleFailure) failure)) : onFailure);
    }

    private static Unit ignoreValue(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static Unit ignorePending() {
        return Unit.INSTANCE;
    }

    private static Unit ignoreFailure(PetLifecycleFailure message) {
        Intrinsics.checkNotNullParameter(message, "it");
        return Unit.INSTANCE;
    }

    private final void applyPlan(PetLifecycleState plan) {
        this.updateStateWith(current -> withPendingKeys(plan, (PetLifecycleRenderState) current));
    }

    /**
     * The pending set holds the aggregate key of every pending command. The awaiting set holds
     * only the keys of commands whose operation id is awaiting confirmation. Both are sets, so two
     * commands with one key appear once.
     */
    private static PetLifecycleRenderState withPendingKeys(PetLifecycleState plan, PetLifecycleRenderState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable commands = plan.getPendingCommands();
        Collection pendingKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(commands, 10));
        for (Object element : commands) {
            pendingKeys.add(((PetPendingCommand) element).aggregateKey());
        }
        Set pendingKeySet = CollectionsKt.toSet(pendingKeys);
        ArrayList awaiting = new ArrayList();
        for (Object element : plan.getPendingCommands()) {
            PetPendingCommand command = (PetPendingCommand) element;
            if (plan.getPendingConfirmationIds().contains(command.getOperationId())) {
                awaiting.add(element);
            }
        }
        Collection awaitingKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(awaiting, 10));
        for (Object element : awaiting) {
            awaitingKeys.add(((PetPendingCommand) element).aggregateKey());
        }
        return PetLifecycleRenderState.copy$default(it, null, null, pendingKeySet, CollectionsKt.toSet(awaitingKeys), 3, null);
    }

    /**
     * The ticker is removed first, so only one ticker chain runs. Only rows with hatch status 1
     * are tracked, and all snapshots share one elapsed-realtime reading.
     */
    private final void scheduleHatches(List items) {
        this.mainHandler.removeCallbacks(this.hatchTicker);
        final long calledAtElapsedMs = SystemClock.elapsedRealtime();
        ArrayList hatching = new ArrayList();
        for (Object element : items) {
            EggItem item = (EggItem) element;
            if (item.getHatchStatus() == 1) {
                hatching.add(element);
            }
        }

        for (Object element : hatching) {
            EggItem row = (EggItem) element;
            // A row without server time or end time triggers the one-time legacy warning.
            if (!this.legacyFallbackLogged && (row.getServerTimeEpochMs() == null || row.getHatchEndsAtEpochMs() == null)) {
                this.legacyFallbackLogged = true;
                Log.w("PetLifecycle", "legacy hatch-time fallback in use");
            }
        }

        ArrayList snapshots = new ArrayList(CollectionsKt.collectionSizeOrDefault(hatching, 10));
        for (Object element : hatching) {
            EggItem item = (EggItem) element;
            int durationMinutes;
            // Minutes take precedence over hours. For example, standardMinute 0 and standardHour 3
            // give 180 minutes.
            if (item.getStandardMinute() > 0) {
                durationMinutes = item.getStandardMinute();
            } else {
                durationMinutes = item.getStandardHour() * 60;
            }

            snapshots.add(new PetHatchClockSnapshot(item.getEggId(), item.getStateVersion(), item.getServerTimeEpochMs(), item.getHatchEndsAtEpochMs(), item.getHatchTime(), durationMinutes, item.getRemainMinute()));
        }

        PetHatchStore.updateFromSnapshots$default(this.hatchTracker, snapshots, calledAtElapsedMs, 0L, 4, null);
        if (!this.hatchTracker.isEmpty()) {
            // Posted with no delay, so the first countdown projection appears at once.
            this.mainHandler.post(this.hatchTicker);
        }
    }

    private final Function1 wrapCallback(final Function1 callback) {
        final long generationSnapshot = this.generation;
        return result -> onCallbackResult(this, generationSnapshot, callback, (PetLifecycleResult) result);
    }

    /**
     * After a session-invalid result, resetState bumps the generation, so the second check fails
     * and the caller never sees that result.
     */
    private static Unit onCallbackResult(PetLifecycleViewModel viewModel, long generationSnapshot, Function1 callback, PetLifecycleResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!viewModel.cleared && generationSnapshot == viewModel.generation) {
            if (PetLifecycleMappersKt.isSessionInvalid(result)) {
                viewModel.resetState();
            }
            if (!viewModel.cleared && generationSnapshot == viewModel.generation) {
                callback.invoke(result);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    protected void onCleared() {
        this.cleared = true;
        ++this.generation;
        this.retryScheduler.invalidate();
        this.requestGate.cancelAll();
        this.operationResults.clear();
        this.confirmCallbacks.clear();
        this.failureCallbacks.clear();
        this.pendingConfirmCallbacks.clear();
    }

    /**
     * Every command is matched first, and only then are confirmations dispatched, so each match is
     * tested against the queue as it was before any confirmation.
     */
    private final void replayPending(PetAuthoritativeSnapshot snapshot) {
        Iterable commands = this.pendingCommands();
        ArrayList consumed = new ArrayList();
        for (Object element : commands) {
            PetPendingCommand it = (PetPendingCommand) element;
            if (PetCommandMatcher.INSTANCE.matchesResult(it, snapshot, this.operationResults.get(it.getOperationId()))) {
                consumed.add(element);
            }
        }

        for (Object element : consumed) {
            PetPendingCommand it = (PetPendingCommand) element;
            this.applyEffects(this.dispatch(new PetLifecycleEvent.SnapshotConfirmedEvent(it.getOperationId())).getEffects());
            Object result = this.operationResults.remove(it.getOperationId());
            if (result != null) {
                // The confirm callback runs only when transport data was recorded. A command the
                // snapshot confirms without any stored result drops its callbacks silently.
                Function1 confirm = (Function1) this.confirmCallbacks.remove(it.getOperationId());
                if (confirm != null) {
                    confirm.invoke(result);
                }
            }

            this.failureCallbacks.remove(it.getOperationId());
            this.pendingConfirmCallbacks.remove(it.getOperationId());
        }
    }

    private final List pendingCommands() {
        return this.pendingQueue.snapshot().getPendingCommands();
    }

    /**
     * Reduces the event and publishes the pending keys; the caller must still apply the returned
     * effects.
     */
    private final PetLifecycleTransition dispatch(PetLifecycleEvent event) {
        PetLifecycleTransition reduce = this.pendingQueue.reduce(event);
        this.applyPlan(reduce.getState());
        return reduce;
    }

    /**
     * Runs recursively. A persist writes the journal, reports saved or not to the reducer and
     * applies the effects that follow, which may include the send. An unsaved write also fails the
     * operation with "pet.journal.persist.failed".
     */
    private final void applyEffects(Set effects) {
        for (Object element : effects) {
            final PetEffect it = (PetEffect) element;
            if (it instanceof PetEffect.PersistEffect) {
                PetEffect.PersistEffect persist = (PetEffect.PersistEffect) it;
                JournalWriteResult writeResult = this.store.writeCommand(persist.getCommand());
                String messageKey = writeResult.getMessageKey();
                if (messageKey != null) {
                    this.diagnosticSink.emitThrottled(messageKey);
                }

                boolean saved = writeResult == JournalWriteResult.SAVED;
                this.applyEffects(this.dispatch(new PetLifecycleEvent.PersistenceCompletedEvent(persist.getCommand(), saved)).getEffects());
                if (!saved) {
                    this.completeCallback(persist.getCommand().getOperationId(), "pet.journal.persist.failed", (String) null, false);
                }
            } else if (it instanceof PetEffect.SendEffect) {
                this.enqueueCommand(((PetEffect.SendEffect) it).getCommand(), ((PetEffect.SendEffect) it).getAttempt());
            } else if (it instanceof PetEffect.ScheduleRetryEffect) {
                // The retry runs later on the main handler, and only if the scheduler's guard
                // still holds at that point.
                this.retryScheduler.schedule(((PetEffect.ScheduleRetryEffect) it).getDelayMs(), () -> runRetryEffect(this, it));
            } else if (it instanceof PetEffect.ClearPendingEffect) {
                this.store.enqueue(((PetEffect.ClearPendingEffect) it).getCommand());
            } else if (Intrinsics.areEqual(it, PetEffect.RefreshSnapshotEffect.INSTANCE)) {
                refresh$default(this, null, 1, null);
            } else {
                if (!(it instanceof PetEffect.DiagnoseEffect)) {
                    throw new NoWhenBranchMatchedException();
                }

                this.diagnosticSink.emitThrottled(((PetEffect.DiagnoseEffect) it).getCode());
            }
        }
    }

    private static Unit runRetryEffect(PetLifecycleViewModel viewModel, PetEffect effect) {
        PetEffect.ScheduleRetryEffect retry = (PetEffect.ScheduleRetryEffect) effect;
        viewModel.applyEffects(viewModel.dispatch(new PetLifecycleEvent.RetryDueEvent(retry.getOperationId(), retry.getAttempt())).getEffects());
        return Unit.INSTANCE;
    }

    private final void enqueueCommand(PetPendingCommand command, int attempt) {
        // A command whose scope differs from the held scope or the live scope is not sent.
        if (Intrinsics.areEqual(command.getScope(), this.scope) && Intrinsics.areEqual(command.getScope(), this.currentScope())) {
            final long generationSnapshot = this.generation;
            this.requestGate.startCall(result -> startSendCall(this, command, (Function1) result),
                    result -> onSendResult(this, generationSnapshot, command, attempt, (PetLifecycleResult) result));
        }
    }

    private static Cancellable startSendCall(PetLifecycleViewModel viewModel, PetPendingCommand command, Function1 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return viewModel.transport.sendCommand(command, result);
    }

    /**
     * The result is ignored unless the operation is still pending. A success stores its data until
     * a snapshot confirms it. A failure that is retryable and a business failure go to different
     * reducer events.
     */
    private static Unit onSendResult(PetLifecycleViewModel viewModel, long generationSnapshot, PetPendingCommand command, int attempt, PetLifecycleResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!viewModel.cleared && generationSnapshot == viewModel.generation && Intrinsics.areEqual(command.getScope(), viewModel.scope)) {
            if (PetLifecycleMappersKt.isSessionInvalid(result)) {
                viewModel.resetState();
                return Unit.INSTANCE;
            }
            if (!Intrinsics.areEqual(command.getScope(), viewModel.currentScope())) {
                return Unit.INSTANCE;
            }
            List pending = viewModel.pendingQueue.snapshot().getPendingCommands();
            for (Object element : pending) {
                if (Intrinsics.areEqual(((PetPendingCommand) element).getOperationId(), command.getOperationId())) {
                    if (result instanceof PetLifecycleResult.Success) {
                        viewModel.operationResults.put(command.getOperationId(), ((PetLifecycleResult.Success) result).getData());
                        PetLifecycleTransition transition = viewModel.dispatch(new PetLifecycleEvent.TransportSucceededEvent(command.getOperationId(), attempt));
                        // The pending-confirmation callback fires once the reducer marks this
                        // operation as awaiting confirmation.
                        viewModel.cancelIfConfirmed(command.getOperationId(), transition.getState());
                        viewModel.applyEffects(transition.getEffects());
                    } else {
                        if (!(result instanceof PetLifecycleResult.Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        PetLifecycleResult.Failure failure = (PetLifecycleResult.Failure) result;
                        PetLifecycleEvent event = failure.isRetryable()
                                ? new PetLifecycleEvent.TransportFailedEvent(command.getOperationId(), attempt)
                                : new PetLifecycleEvent.BusinessFailedEvent(command.getOperationId(), failure.getErrorCode(), attempt);
                        PetLifecycleTransition transition = viewModel.pendingQueue.reduce(event);
                        viewModel.applyPlan(transition.getState());
                        viewModel.cancelIfConfirmed(command.getOperationId(), transition.getState());
                        viewModel.applyEffects(transition.getEffects());
                        // An "in progress" business error leaves the caller's callbacks in place.
                        // Any other business error completes the operation, passing whether it was
                        // awaiting reconfirmation.
                        if (!failure.isRetryable() && !Intrinsics.areEqual(failure.getErrorCode(), "pet.operation.in.progress")) {
                            boolean unresolved = transition.getState().getReconfirmationIds().contains(command.getOperationId());
                            if (unresolved) {
                                viewModel.dispatch(new PetLifecycleEvent.ReconfirmationDeliveredEvent(command.getOperationId()));
                            }
                            viewModel.completeCallback(command.getOperationId(), failure.getErrorCode(), failure.getMessage(), unresolved);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Drops every entry for the operation; the failure callback runs at most once.
     */
    private final void completeCallback(String operationId, String reason, String errorMessage, boolean avoidReconfirmation) {
        this.operationResults.remove(operationId);
        this.confirmCallbacks.remove(operationId);
        this.pendingConfirmCallbacks.remove(operationId);
        Function1 failure = (Function1) this.failureCallbacks.remove(operationId);
        if (failure != null) {
            failure.invoke(new PetLifecycleFailure(errorMessage, reason, avoidReconfirmation));
        }
    }

    /**
     * The block is tied to the current tag, so a send made before the token changes is rejected.
     * The reducer keeps its own state after SessionInvalidEvent, and its effects are discarded.
     */
    private final void resetState() {
        this.appliedKey = this.scopeTag;
        ++this.generation;
        this.retryScheduler.invalidate();
        this.requestGate.cancelAll();
        this.pendingQueue.reduce(PetLifecycleEvent.SessionInvalidEvent.INSTANCE);
        this.planner = new PetLifecycleReducer(this.scope);
        this.hatchTracker.clear();
        this.operationResults.clear();
        this.confirmCallbacks.clear();
        this.failureCallbacks.clear();
        this.pendingConfirmCallbacks.clear();
        this.mutableState.setValue(new PetLifecycleRenderState(null, null, null, null, 15, null));
    }

    /**
     * Both the queue and the planner restart empty for the new scope; onScopeChanged refills the
     * queue from the journal afterwards.
     */
    private final void switchScope(PetLifecycleScope newScope, String newScopeTag) {
        ++this.generation;
        this.retryScheduler.invalidate();
        this.requestGate.cancelAll();
        this.scope = newScope;
        this.scopeTag = newScopeTag;
        this.appliedKey = null;
        this.pendingQueue = new PetCommandReducer(this.scope, null, null, 6, null);
        this.planner = new PetLifecycleReducer(this.scope);
        this.mainHandler.removeCallbacks(this.hatchTicker);
        this.hatchTracker.clear();
        this.operationResults.clear();
        this.confirmCallbacks.clear();
        this.failureCallbacks.clear();
        this.pendingConfirmCallbacks.clear();
        this.mutableState.setValue(new PetLifecycleRenderState(null, null, null, null, 15, null));
    }

    private final void updateStateWith(Function1 update) {
        MutableLiveData liveState = this.mutableState;
        PetLifecycleRenderState current = (PetLifecycleRenderState) liveState.getValue();
        // A null current value is replaced by an empty render state before the update runs.
        liveState.setValue(update.invoke(current == null ? new PetLifecycleRenderState(null, null, null, null, 15, null) : current));
    }

    /**
     * Runs and removes the pending-confirmation callback, so it fires at most once per operation.
     */
    private final void cancelIfConfirmed(String operationId, PetLifecycleState state) {
        if (state.getPendingConfirmationIds().contains(operationId)) {
            Function0 pending = (Function0) this.pendingConfirmCallbacks.remove(operationId);
            if (pending != null) {
                pending.invoke();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
