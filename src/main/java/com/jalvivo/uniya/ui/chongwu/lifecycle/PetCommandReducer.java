/*
 * Tracks outgoing pet commands through persist, send, retry and confirmation, turning each
 * lifecycle event into a transition holding a fresh state snapshot, the effects for the caller to
 * run and whether anything was applied. Send outcomes and retry triggers are matched by operation
 * id and attempt number, so one for an unknown id or an older attempt changes nothing. The usual
 * path: enqueue emits PersistEffect, a successful persist emits SendEffect, transport success
 * leaves the command awaiting confirmation with a RefreshSnapshotEffect, and
 * SnapshotConfirmedEvent removes it; a transport failure instead schedules a numbered retry that
 * RetryDueEvent sends. Public methods synchronize on the reducer.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class PetCommandReducer {
    /**
     * Operation ids dropped after a state-version conflict; they stay here, and appear in every
     * state, until a ReconfirmationDeliveredEvent for the id or an invalid session removes them.
     */
    private final Set conflictedOperationIds;
    /**
     * Supplies operation ids for enqueued commands; one id is drawn per IntentRequestedEvent even
     * when the intent is then rejected as a duplicate.
     */
    private final Function0 idFactory;
    /**
     * Aggregate key to PendingState, so at most one command per key is pending; insertion order
     * sets the order of dispatch and of the state's command list, and replacing a value keeps its
     * position.
     */
    private final LinkedHashMap pendingCommands;
    private PetLifecycleScope scope;
    private final Function0 wallClockMs;

    public PetCommandReducer(PetLifecycleScope petLifecycleScope, Function0 idFactory, Function0 wallClockMs, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 of mask substitutes random UUID strings for the id
        // factory and bit 4 the system wall clock.
        this(petLifecycleScope, (mask & 2) != 0 ? (Function0) () -> newOperationId() : idFactory, (mask & 4) != 0 ? WallClockSource.INSTANCE : wallClockMs);
    }

    private static final String newOperationId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Adds a command built elsewhere, returning false if its scope differs from this reducer's or
     * its aggregate key is already pending. The entry is stored as persisted but idle and produces
     * no effect, so the next ForegroundedEvent first sends it, as attempt 0.
     */
    public final synchronized boolean admit(PetPendingCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        if (!Intrinsics.areEqual(command.getScope(), this.scope) || this.pendingCommands.containsKey(command.aggregateKey())) {
            return false;
        }
        // Mask 250 takes only persisted from the arguments (true); every other field gets its
        // default of zero, false or no scheduled attempt.
        this.pendingCommands.put(command.aggregateKey(), new PendingState(command, 0, true, false, false, false, 0, null, 250, null));
        return true;
    }

    /**
     * Routes each event to its handler; an event of a kind not listed throws
     * NoWhenBranchMatchedException.
     */
    public final synchronized PetLifecycleTransition reduce(PetLifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PetLifecycleEvent.IntentRequestedEvent) {
            return enqueue(((PetLifecycleEvent.IntentRequestedEvent) event).getIntent());
        }
        if (event instanceof PetLifecycleEvent.PersistenceCompletedEvent) {
            return onPersistResult((PetLifecycleEvent.PersistenceCompletedEvent) event);
        }
        if (event instanceof PetLifecycleEvent.TransportSucceededEvent) {
            return abandon(((PetLifecycleEvent.TransportSucceededEvent) event).getOperationId(), ((PetLifecycleEvent.TransportSucceededEvent) event).getAttempt());
        }
        if (event instanceof PetLifecycleEvent.TransportFailedEvent) {
            return scheduleRetry(((PetLifecycleEvent.TransportFailedEvent) event).getOperationId(), ((PetLifecycleEvent.TransportFailedEvent) event).getAttempt());
        }
        if (event instanceof PetLifecycleEvent.BusinessFailedEvent) {
            return handleFailure(((PetLifecycleEvent.BusinessFailedEvent) event).getOperationId(), ((PetLifecycleEvent.BusinessFailedEvent) event).getErrorCode(), ((PetLifecycleEvent.BusinessFailedEvent) event).getAttempt());
        }
        if (Intrinsics.areEqual(event, PetLifecycleEvent.SessionInvalidEvent.INSTANCE)) {
            // An invalid session forgets every pending and conflicted command without emitting any
            // effect.
            this.pendingCommands.clear();
            this.conflictedOperationIds.clear();
            return buildTransition(SetsKt.emptySet(), true);
        }
        if (event instanceof PetLifecycleEvent.RetryDueEvent) {
            return onAttemptAcknowledged(((PetLifecycleEvent.RetryDueEvent) event).getOperationId(), ((PetLifecycleEvent.RetryDueEvent) event).getAttempt());
        }
        if (event instanceof PetLifecycleEvent.SnapshotConfirmedEvent) {
            // Confirmation removes the command whatever its state, in flight or waiting on a
            // retry.
            PendingState removed = removeByOperationId(((PetLifecycleEvent.SnapshotConfirmedEvent) event).getOperationId());
            return removed != null ? buildTransition(SetsKt.setOf(new PetEffect.ClearPendingEffect(removed.getCommand())), true) : noChange();
        }
        if (event instanceof PetLifecycleEvent.ReconfirmationDeliveredEvent) {
            // Reports applied only when the id was in the conflicted set.
            return buildTransition(SetsKt.emptySet(), this.conflictedOperationIds.remove(((PetLifecycleEvent.ReconfirmationDeliveredEvent) event).getOperationId()));
        }
        if (!Intrinsics.areEqual(event, PetLifecycleEvent.ForegroundedEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return dispatchPending();
    }

    /**
     * Returns the current state without effects; the transition's applied flag is discarded.
     */
    public final synchronized PetLifecycleState snapshot() {
        return buildTransition(SetsKt.emptySet(), true).getState();
    }

    /**
     * Linear scan over pending entries, returning the first whose command has this operation id,
     * or null.
     */
    private final PendingState findByOperationId(String operationId) {
        Iterator<PendingState> it = this.pendingCommands.values().iterator();
        while (true) {
            if (it.hasNext()) {
                PendingState next = it.next();
                if (Intrinsics.areEqual(next.getCommand().getOperationId(), operationId)) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Immutable per-command bookkeeping that handlers replace with altered copies via put.
     * activeAttempt numbers the current or last send, scheduledAttempt is non-null only while a
     * retry waits for RetryDueEvent, retryCount feeds RetryDelays, and the two confirmation flags
     * decide whether a ForegroundedEvent may resend the command.
     */
    private static final class PendingState {
        private final int activeAttempt;
        private final boolean awaitingAuthoritativeConfirmation;
        private final PetPendingCommand command;
        private final boolean foregroundRecoveryAllowed;
        private final boolean inFlight;
        private final boolean persisted;
        private final int retryCount;
        private final Integer scheduledAttempt;

        public PendingState(PetPendingCommand command, int retryCount, boolean persisted, boolean awaitingAuthoritativeConfirmation, boolean foregroundRecoveryAllowed, boolean inFlight, int activeAttempt, Integer scheduledAttempt) {
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
            this.retryCount = retryCount;
            this.persisted = persisted;
            this.awaitingAuthoritativeConfirmation = awaitingAuthoritativeConfirmation;
            this.foregroundRecoveryAllowed = foregroundRecoveryAllowed;
            this.inFlight = inFlight;
            this.activeAttempt = activeAttempt;
            this.scheduledAttempt = scheduledAttempt;
        }

        public final PendingState copy(PetPendingCommand command, int retryCount, boolean persisted, boolean awaitingAuthoritativeConfirmation, boolean foregroundRecoveryAllowed, boolean inFlight, int activeAttempt, Integer scheduledAttempt) {
            Intrinsics.checkNotNullParameter(command, "command");
            return new PendingState(command, retryCount, persisted, awaitingAuthoritativeConfirmation, foregroundRecoveryAllowed, inFlight, activeAttempt, scheduledAttempt);
        }

        /**
         * Each set mask bit keeps the existing value instead of the argument: 1 command, 2
         * retryCount, 4 persisted, 8 awaitingAuthoritativeConfirmation, 16
         * foregroundRecoveryAllowed, 32 inFlight, 64 activeAttempt, 128 scheduledAttempt. For
         * example 71 is 1+2+4+64, so only the confirmation flags, inFlight and scheduledAttempt
         * come from the arguments.
         */
        public static PendingState copy$default(PendingState pendingState, PetPendingCommand command, int retryCount, boolean persisted, boolean awaitingAuthoritativeConfirmation, boolean foregroundRecoveryAllowed, boolean inFlight, int activeAttempt, Integer scheduledAttempt, int mask, Object marker) {
            if ((mask & 1) != 0) {
                command = pendingState.command;
            }
            if ((mask & 2) != 0) {
                retryCount = pendingState.retryCount;
            }
            if ((mask & 4) != 0) {
                persisted = pendingState.persisted;
            }
            if ((mask & 8) != 0) {
                awaitingAuthoritativeConfirmation = pendingState.awaitingAuthoritativeConfirmation;
            }
            if ((mask & 16) != 0) {
                foregroundRecoveryAllowed = pendingState.foregroundRecoveryAllowed;
            }
            if ((mask & 32) != 0) {
                inFlight = pendingState.inFlight;
            }
            if ((mask & 64) != 0) {
                activeAttempt = pendingState.activeAttempt;
            }
            if ((mask & 128) != 0) {
                scheduledAttempt = pendingState.scheduledAttempt;
            }
            return pendingState.copy(command, retryCount, persisted, awaitingAuthoritativeConfirmation, foregroundRecoveryAllowed, inFlight, activeAttempt, scheduledAttempt);
        }

        public final PetPendingCommand getCommand() {
            return this.command;
        }

        public final int getRetryCount() {
            return this.retryCount;
        }

        public final boolean getPersisted() {
            return this.persisted;
        }

        public final boolean getAwaitingAuthoritativeConfirmation() {
            return this.awaitingAuthoritativeConfirmation;
        }

        public final boolean getForegroundRecoveryAllowed() {
            return this.foregroundRecoveryAllowed;
        }

        public final boolean getInFlight() {
            return this.inFlight;
        }

        public final int getActiveAttempt() {
            return this.activeAttempt;
        }

        public final Integer getScheduledAttempt() {
            return this.scheduledAttempt;
        }

        /**
         * Each set mask bit replaces the matching argument with its default of 0, false or null,
         * using the same bit layout as copy$default; command has no default.
         */
        public PendingState(PetPendingCommand command, int retryCount, boolean persisted, boolean awaitingAuthoritativeConfirmation, boolean foregroundRecoveryAllowed, boolean inFlight, int activeAttempt, Integer scheduledAttempt, int mask, DefaultConstructorMarker marker) {
            this(command, (mask & 2) != 0 ? 0 : retryCount, (mask & 4) != 0 ? false : persisted, (mask & 8) != 0 ? false : awaitingAuthoritativeConfirmation, (mask & 16) != 0 ? false : foregroundRecoveryAllowed, (mask & 32) != 0 ? false : inFlight, (mask & 64) != 0 ? 0 : activeAttempt, (mask & 128) != 0 ? null : scheduledAttempt);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingState)) {
                return false;
            }
            PendingState pendingState = (PendingState) obj;
            if (!Intrinsics.areEqual(this.command, pendingState.command)) {
                return false;
            }
            if (this.retryCount != pendingState.retryCount) {
                return false;
            }
            if (this.persisted != pendingState.persisted) {
                return false;
            }
            if (this.awaitingAuthoritativeConfirmation != pendingState.awaitingAuthoritativeConfirmation) {
                return false;
            }
            if (this.foregroundRecoveryAllowed != pendingState.foregroundRecoveryAllowed) {
                return false;
            }
            if (this.inFlight != pendingState.inFlight) {
                return false;
            }
            if (this.activeAttempt != pendingState.activeAttempt) {
                return false;
            }
            if (Intrinsics.areEqual(this.scheduledAttempt, pendingState.scheduledAttempt)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hash = ((((((((((((this.command.hashCode() * 31) + Integer.hashCode(this.retryCount)) * 31) + Boolean.hashCode(this.persisted)) * 31) + Boolean.hashCode(this.awaitingAuthoritativeConfirmation)) * 31) + Boolean.hashCode(this.foregroundRecoveryAllowed)) * 31) + Boolean.hashCode(this.inFlight)) * 31) + Integer.hashCode(this.activeAttempt)) * 31;
            Integer scheduled = this.scheduledAttempt;
            return hash + (scheduled == null ? 0 : scheduled.hashCode());
        }

        public String toString() {
            return "PendingState(command=" + this.command + ", retryCount=" + this.retryCount + ", persisted=" + this.persisted + ", awaitingAuthoritativeConfirmation=" + this.awaitingAuthoritativeConfirmation + ", foregroundRecoveryAllowed=" + this.foregroundRecoveryAllowed + ", inFlight=" + this.inFlight + ", activeAttempt=" + this.activeAttempt + ", scheduledAttempt=" + this.scheduledAttempt + ')';
        }
    }

    public PetCommandReducer(PetLifecycleScope scope, Function0 idFactory, Function0 wallClockMs) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(idFactory, "idFactory");
        Intrinsics.checkNotNullParameter(wallClockMs, "wallClockMs");
        this.idFactory = idFactory;
        this.wallClockMs = wallClockMs;
        this.scope = scope;
        this.pendingCommands = new LinkedHashMap();
        this.conflictedOperationIds = new LinkedHashSet();
    }

    private final PetLifecycleTransition noChange() {
        return buildTransition(SetsKt.emptySet(), false);
    }

    private final PetLifecycleTransition handleFailure(String operationId, String errorCode, int attempt) {
        PendingState pending = findByOperationId(operationId);
        if (pending == null) {
            return noChange();
        }
        // Acts only on the in-flight attempt; a failure for an older attempt or an idle command is
        // ignored.
        if (!pending.getInFlight() || attempt != pending.getActiveAttempt()) {
            return noChange();
        }
        // A null code skips the switch, which would throw on null, and falls through to the plain
        // removal below.
        if (errorCode != null) {
            switch (errorCode) {
                case "pet.operation.request.conflict":
                    // Request conflict: drop the command, clear its pending record, refresh the
                    // snapshot and report the code.
                    removeByOperationId(operationId);
                    return buildTransition(SetsKt.setOf(new PetEffect[]{new PetEffect.ClearPendingEffect(pending.getCommand()), PetEffect.RefreshSnapshotEffect.INSTANCE, new PetEffect.DiagnoseEffect("pet.operation.request.conflict")}), true);
                case "pet.operation.in.progress":
                    // In progress: handled like a transport failure; the attempt number is
                    // unchanged, so it passes scheduleRetry's checks and a retry is scheduled.
                    return scheduleRetry(operationId, attempt);
                case "pet.operation.manual.intervention":
                    // Manual intervention: kept but marked awaiting confirmation without
                    // foreground recovery and not in flight, so neither a ForegroundedEvent nor a
                    // RetryDueEvent resends it; only a SnapshotConfirmedEvent or
                    // SessionInvalidEvent ends it.
                    put(PendingState.copy$default(pending, null, 0, false, true, false, false, 0, null, 71, null));
                    return buildTransition(SetsKt.setOf(new PetEffect.DiagnoseEffect(errorCode)), true);
                case "pet.state.version.conflict":
                    removeByOperationId(operationId);
                    // Version conflict: the id is also recorded so the state lists it until a
                    // ReconfirmationDeliveredEvent.
                    this.conflictedOperationIds.add(operationId);
                    return buildTransition(SetsKt.setOf(new PetEffect[]{new PetEffect.ClearPendingEffect(pending.getCommand()), PetEffect.RefreshSnapshotEffect.INSTANCE}), true);
                default:
                    break;
            }
        }
        // Any other or null code drops the command and clears its pending record without a
        // diagnosis.
        removeByOperationId(operationId);
        return buildTransition(SetsKt.setOf(new PetEffect.ClearPendingEffect(pending.getCommand())), true);
    }

    /**
     * Sends every command that is persisted, idle, without a scheduled retry, and either not
     * awaiting confirmation or allowed foreground recovery. It loops over a copy of the values
     * while put updates the map, and reports applied even when nothing was sent.
     */
    private final PetLifecycleTransition dispatchPending() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (PendingState pendingState : (List<PendingState>) CollectionsKt.toList(this.pendingCommands.values())) {
            if (pendingState.getPersisted() && !pendingState.getInFlight() && pendingState.getScheduledAttempt() == null && (!pendingState.getAwaitingAuthoritativeConfirmation() || pendingState.getForegroundRecoveryAllowed())) {
                // A command resent while awaiting confirmation gets a fresh attempt number.
                int activeAttempt = pendingState.getActiveAttempt();
                if (pendingState.getAwaitingAuthoritativeConfirmation()) {
                    activeAttempt++;
                }
                int i = activeAttempt;
                // Mask 135 keeps command, retryCount, persisted and the null scheduledAttempt; the
                // entry becomes in flight with the new attempt and both confirmation flags
                // cleared. E.g. an abandoned command at attempt 2 is resent as attempt 3, while an
                // admitted one is sent as attempt 0.
                put(PendingState.copy$default(pendingState, null, 0, false, false, false, true, i, null, 135, null));
                linkedHashSet.add(new PetEffect.SendEffect(pendingState.getCommand(), i));
            }
        }
        return buildTransition(linkedHashSet, true);
    }

    /**
     * Builds a command from the intent with a new operation id and the current wall-clock time; a
     * second intent for a pending aggregate key changes nothing. The new entry is unpersisted and
     * idle, and PersistEffect asks the caller to journal it before any send.
     */
    private final PetLifecycleTransition enqueue(EggCommand intent) {
        PetPendingCommand command = PetCommandFactoryKt.createCommand(intent, this.scope, (String) this.idFactory.invoke(), ((Number) this.wallClockMs.invoke()).longValue());
        if (this.pendingCommands.containsKey(command.aggregateKey())) {
            return noChange();
        }
        this.pendingCommands.put(command.aggregateKey(), new PendingState(command, 0, false, false, false, false, 0, null, 254, null));
        return buildTransition(SetsKt.setOf(new PetEffect.PersistEffect(command)), true);
    }

    /**
     * The completion must match a pending entry by operation id and by full command equality, or
     * it is ignored.
     */
    private final PetLifecycleTransition onPersistResult(PetLifecycleEvent.PersistenceCompletedEvent event) {
        PendingState pending = findByOperationId(event.getCommand().getOperationId());
        if (pending == null) {
            return noChange();
        }
        if (!Intrinsics.areEqual(pending.getCommand(), event.getCommand())) {
            return noChange();
        }
        if (!event.getSucceeded()) {
            // A failed persist drops the command entirely; nothing is sent.
            removeByOperationId(event.getCommand().getOperationId());
            return buildTransition(SetsKt.setOf(new PetEffect.DiagnoseEffect("pet.journal.persist.failed")), true);
        }
        // Mask 219 keeps everything except persisted and inFlight, both set true; the send reuses
        // the stored activeAttempt, 0 for an enqueued command.
        put(PendingState.copy$default(pending, null, 0, true, false, false, true, 0, null, 219, null));
        return buildTransition(SetsKt.setOf(new PetEffect.SendEffect(pending.getCommand(), pending.getActiveAttempt())), true);
    }

    /**
     * Handles RetryDueEvent: only the exact scheduled attempt of a command neither in flight nor
     * awaiting confirmation is sent. Mask 31 keeps command, retryCount, persisted and both
     * confirmation flags; the scheduled attempt becomes the active one and the schedule is
     * cleared.
     */
    private final PetLifecycleTransition onAttemptAcknowledged(String operationId, int attempt) {
        PendingState pending = findByOperationId(operationId);
        if (pending == null) {
            return noChange();
        }
        Integer scheduledAttempt = pending.getScheduledAttempt();
        if (scheduledAttempt == null || attempt != scheduledAttempt.intValue() || pending.getInFlight() || pending.getAwaitingAuthoritativeConfirmation()) {
            return noChange();
        }
        put(PendingState.copy$default(pending, null, 0, false, false, false, true, scheduledAttempt.intValue(), null, 31, null));
        return buildTransition(SetsKt.setOf(new PetEffect.SendEffect(pending.getCommand(), scheduledAttempt.intValue())), true);
    }

    /**
     * Handles a failed send of the current in-flight attempt. RetryDelays gives a delay for the
     * retries made so far; null ends retrying and leaves the command awaiting confirmation with
     * foreground recovery allowed, with no effect. Example: attempt 0 fails with retryCount 0, so
     * attempt 1 is scheduled with the delay for 0 and retryCount becomes 1; RetryDueEvent for 1
     * then sends it.
     */
    private final PetLifecycleTransition scheduleRetry(String operationId, int attempt) {
        PendingState pending = findByOperationId(operationId);
        if (pending == null) {
            return noChange();
        }
        if (!pending.getInFlight() || attempt != pending.getActiveAttempt()) {
            return noChange();
        }
        Long retryDelay = RetryDelays.INSTANCE.delayForAttempt(pending.getRetryCount());
        if (retryDelay == null) {
            put(PendingState.copy$default(pending, null, 0, false, true, true, false, 0, null, 71, null));
            return buildTransition(SetsKt.emptySet(), true);
        }
        int activeAttempt = pending.getActiveAttempt() + 1;
        // Mask 93 keeps command, persisted, the confirmation flags and the old activeAttempt; the
        // new number lives only in scheduledAttempt until RetryDueEvent promotes it.
        put(PendingState.copy$default(pending, null, pending.getRetryCount() + 1, false, false, false, false, 0, Integer.valueOf(activeAttempt), 93, null));
        return buildTransition(SetsKt.setOf(new PetEffect.ScheduleRetryEffect(operationId, activeAttempt, retryDelay.longValue())), true);
    }

    /**
     * Handles TransportSucceededEvent for the current attempt: the command stops being in flight
     * and waits for confirmation with foreground recovery allowed, and a snapshot refresh is
     * requested. If no SnapshotConfirmedEvent removes it first, the next ForegroundedEvent resends
     * it with the attempt number raised by one.
     */
    private final PetLifecycleTransition abandon(String operationId, int attempt) {
        PendingState pending = findByOperationId(operationId);
        if (pending == null) {
            return noChange();
        }
        if (!pending.getInFlight() || attempt != pending.getActiveAttempt()) {
            return noChange();
        }
        put(PendingState.copy$default(pending, null, 0, false, true, true, false, 0, null, 71, null));
        return buildTransition(SetsKt.setOf(PetEffect.RefreshSnapshotEffect.INSTANCE), true);
    }

    /**
     * Removes the first entry whose command has this operation id, by its map key, and returns its
     * state, or null when none matches.
     */
    private final PendingState removeByOperationId(String operationId) {
        Object next;
        Iterator it = this.pendingCommands.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(((PendingState) ((Map.Entry) next).getValue()).getCommand().getOperationId(), operationId)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry == null) {
            return null;
        }
        this.pendingCommands.remove(entry.getKey());
        return (PendingState) entry.getValue();
    }

    /**
     * Stores by the command's aggregate key, so a copy that keeps the command replaces its own
     * entry in place.
     */
    private final void put(PendingState pendingState) {
        this.pendingCommands.put(pendingState.getCommand().aggregateKey(), pendingState);
    }

    /**
     * Assembles the state from the live map: the scope, every pending command in map order, the
     * operation ids awaiting confirmation and a copy of the conflicted ids. applied is false only
     * from noChange and an unmatched ReconfirmationDeliveredEvent.
     */
    private final PetLifecycleTransition buildTransition(Set<? extends PetEffect> effects, boolean applied) {
        PetLifecycleScope petLifecycleScope = this.scope;
        Collection pendingValues = this.pendingCommands.values();
        ArrayList commands = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) pendingValues, 10));
        for (Object obj : pendingValues) {
            commands.add(((PendingState) obj).getCommand());
        }
        Collection<PendingState> collectionValues = this.pendingCommands.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj : collectionValues) {
            if (((PendingState) obj).getAwaitingAuthoritativeConfirmation()) {
                arrayList.add(obj);
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((PendingState) it.next()).getCommand().getOperationId());
        }
        return new PetLifecycleTransition(new PetLifecycleState(petLifecycleScope, commands, linkedHashSet, CollectionsKt.toSet((Iterable) this.conflictedOperationIds)), effects, applied);
    }
}
