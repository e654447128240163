/*
 * Validates pending gift-seat end confirmations and keeps them as JSON strings in a RecordStore
 * keyed by operation id. save checks a record, serializes it with Gson and inserts it only through
 * putIfAbsent. findByActor parses every stored value back and keeps those that still pass the same
 * validation and belong to the given actor. remove deletes by key. All three public methods are
 * synchronized on the store, so calls through one instance run one at a time.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;

import kotlin.collections.SetsKt;

public final class PendingOperationStore {
    private final RecordStore backend;
    private final Gson gson;

    public PendingOperationStore(RecordStore backend, Gson gson) {
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backend = backend;
        this.gson = gson;
    }

    // Default-argument constructor: bit 2 of the mask selects a fresh Gson
    public PendingOperationStore(RecordStore backend, Gson gson, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(backend, (mask & 2) != 0 ? new Gson() : gson);
    }

    public final synchronized void remove(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.backend.remove(operationId);
    }

    public final synchronized List<PendingGiftSeatEndConfirmation> findByActor(String actorProviderUserId) {
        ArrayList confirmations;
        Object result;
        Intrinsics.checkNotNullParameter(actorProviderUserId, "actorProviderUserId");
        Set<Map.Entry<String, String>> entries = this.backend.getEntries().entrySet();
        confirmations = new ArrayList();
        for (Map.Entry<String, String> entry : entries) {
            String value = entry.getValue();
            try {
                PendingGiftSeatEndConfirmation candidate = (PendingGiftSeatEndConfirmation) this.gson.fromJson(value, PendingGiftSeatEndConfirmation.class);
                // Records are re-validated on read, so a stored value that no longer passes
                // isValidLeaveOperation, or that belongs to another actor, is left out of the
                // result but not deleted.
                if (candidate != null && isValidLeaveOperation(candidate) && Intrinsics.areEqual(candidate.getActorProviderUserId(), actorProviderUserId)) {
                    result = candidate;
                } else {
                    result = null;
                }
            } catch (Throwable error) {
                result = kotlin.ResultKt.createFailure(error);
            }
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            PendingGiftSeatEndConfirmation confirmation = (PendingGiftSeatEndConfirmation) result;
            if (confirmation != null) {
                confirmations.add(confirmation);
            }
        }
        return confirmations;
    }

    public final synchronized boolean save(PendingGiftSeatEndConfirmation value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!isValidLeaveOperation(value)) {
            return false;
        }
        RecordStore recordStore = this.backend;
        String operationId = value.getOperationId();
        String json = this.gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // The backend's putIfAbsent decides what happens when operationId is already stored, and
        // its boolean is returned unchanged; invalid input never reaches the backend.
        return recordStore.putIfAbsent(operationId, json);
    }

    // Requires a room id, a known action, an 8..64 character operation id of letters, digits or "._:-", and an actor id
    private final boolean isValidLeaveOperation(PendingGiftSeatEndConfirmation value) {
        if (StringsKt.isBlank(value.getPublicRoomId()) || !SetsKt.setOf(new String[]{"SELF_LEAVE", "ADMIN_KICK"}).contains(value.getAction())) {
            return false;
        }
        int length = value.getOperationId().length();
        if (8 > length || length >= 65) {
            return false;
        }
        String operationId = value.getOperationId();
        // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII; for
        // example "op-12345" passes while "op/12345" fails on the slash.
        for (int i = 0; i < operationId.length(); i++) {
            char ch = operationId.charAt(i);
            if (!Character.isLetterOrDigit(ch) && !StringsKt.contains("._:-", ch, false)) {
                return false;
            }
        }
        // targetProviderUserId is not checked, so a record without a target is still valid.
        return !StringsKt.isBlank(value.getActorProviderUserId());
    }
}
