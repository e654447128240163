/*
 * Keeps pending commands in a PetStorageGateway under keys that PetPendingCommandCodec derives
 * from each command's scope. writeCommand validates and encodes a command before handing it to the
 * backend. planClear loads every entry under a scope's key prefix, decodes it, and separates
 * undecodable or expired keys from usable commands. planClear deletes nothing itself; the keys it
 * reports go away only when they are passed to clearKeys.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PetPendingCommandRepository {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static final int BATCH_SIZE = 8;
    private final PetStorageGateway backend;
    /**
     * Supplies current epoch milliseconds for the one-day expiry check in planClear.
     */
    private final kotlin.jvm.functions.Function0 wallClockMs;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }


    public PetPendingCommandRepository(PetStorageGateway backend, kotlin.jvm.functions.Function0 wallClockMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wallClockMs, "wallClockMs");
        this.backend = backend;
        this.wallClockMs = wallClockMs;
    }

    /**
     * When mask has the bit with value 2 set, the passed clock is replaced by SystemClock as the
     * default wall clock.
     */
    public PetPendingCommandRepository(PetStorageGateway backend, kotlin.jvm.functions.Function0 wallClockMs, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(backend, (mask & 2) != 0 ? SystemClock.INSTANCE : wallClockMs);
    }

    public final void enqueue(PetPendingCommand command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        PetPendingCommandCodec codec = PetPendingCommandCodec.INSTANCE;
        this.backend.clearPending(codec.storageKey(command.getScope(), command));
    }

    /**
     * Calls clearPending once per key in iteration order; an empty set does nothing.
     */
    public final void clearKeys(Set keys) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "keys");
        Iterable iterable = (Iterable) keys;
        PetStorageGateway backend = this.backend;
        for (Object element : iterable) {
            String key = (String) element;
            backend.clearPending(key);
        }
    }

    public final PendingClearPlan planClear(PetLifecycleScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        Map stored = this.backend.loadPending(PetPendingCommandCodec.INSTANCE.keyPrefix(scope));
        if (stored.isEmpty()) {
            return PendingClearPlan.EmptyClearPlan.INSTANCE;
        }
        // Keeps the backend's iteration order. A value that fails to decode maps to null rather
        // than being dropped.
        Map decoded = new LinkedHashMap<>(MapsKt.mapCapacity(stored.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            decoded.put(key, PetPendingCommandCodec.INSTANCE.decodeCommand(scope, value));
        }
        LinkedHashMap undecodable = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) decoded.entrySet()) {
            if ((PetPendingCommand) entry.getValue() == null) {
                undecodable.put(entry.getKey(), entry.getValue());
            }
        }
        Set undecodableKeys = undecodable.keySet();
        // Commands older than one day count as expired.
        LinkedHashMap expired = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) decoded.entrySet()) {
            PetPendingCommand command = (PetPendingCommand) entry.getValue();
            // The clock is read once per entry, and the age must exceed 86,400,000 ms. For
            // example, created at 1,000 with now at 86,401,001 gives an age of 86,400,001, so the
            // command expires, while an age of exactly one day does not.
            if (command != null && ((Number) this.wallClockMs.invoke()).longValue() - command.getCreatedAtEpochMs() > 86400000L) {
                expired.put(entry.getKey(), entry.getValue());
            }
        }
        Set keysToClear = SetsKt.plus(undecodableKeys, (Iterable) expired.keySet());
        LinkedHashMap kept = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) decoded.entrySet()) {
            if (!keysToClear.contains((String) entry.getKey())) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        // Surviving commands are sorted oldest first by creation time. With a non-empty store and
        // no cleared keys, this list cannot be empty.
        List readyCommands = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.filterNotNull((Iterable) kept.values()), new PendingCommandCreatedAtComparator());
        if (!((Collection) keysToClear).isEmpty()) {
            // Decode failures take priority: if any key was undecodable, the reason is
            // damaged_or_unknown_schema even when other keys only expired.
            return new PendingClearPlan.RefreshRequiredClearPlan(!((Collection) undecodableKeys).isEmpty() ? "damaged_or_unknown_schema" : "expired", keysToClear, readyCommands);
        }
        return new PendingClearPlan.ReadyClearPlan(readyCommands);
    }

    public final JournalWriteResult writeCommand(PetPendingCommand command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        PetPendingCommandCodec codec = PetPendingCommandCodec.INSTANCE;
        // Validation runs before encoding, so an unencodable command is reported as
        // VALIDATION_INVALID and never reaches the backend.
        if (!codec.isEncodable(command)) {
            return JournalWriteResult.VALIDATION_INVALID;
        }
        String encoded = codec.encodeCommand(command.getScope(), command);
        if (encoded == null) {
            return JournalWriteResult.SERIALIZATION_FAILED;
        }
        // The boolean from backend.isSameOwner for the key and encoded text alone decides between
        // SAVED and BACKEND_WRITE_FAILED.
        return this.backend.isSameOwner(codec.storageKey(command.getScope(), command), encoded) ? JournalWriteResult.SAVED : JournalWriteResult.BACKEND_WRITE_FAILED;
    }
}
