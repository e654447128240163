/*
 * Process-wide singleton that forwards remove, save and findByActor calls to one
 * PendingOperationStore. That store wraps a GiftSeatConfirmationStore built over the application
 * context. It is created lazily on the first call, so the application context must be available by
 * then. Every later call shares the same store and therefore the same lock.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

import java.util.List;

import kotlin.Lazy;

public final class PendingOperationManager {
    public static final PendingOperationManager INSTANCE;
    private static final Lazy store;
    public static final int MAX_PENDING = 8;

    static {
        PendingOperationManager pendingOperationManager = new PendingOperationManager();
        INSTANCE = pendingOperationManager;
        // kotlin.lazy defaults to synchronized initialization, so concurrent first calls still
        // build a single store.
        store = kotlin.LazyKt.lazy(() -> createStore());
    }

    private PendingOperationManager() {
    }

    private final PendingOperationStore getStore() {
        return (PendingOperationStore) store.getValue();
    }

    private static final PendingOperationStore createStore() {
        return new PendingOperationStore(new GiftSeatConfirmationStore(AppContextHolder.Companion.get()), null, 2, null);
    }

    public final void remove(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        getStore().remove(operationId);
    }

    public final List<PendingGiftSeatEndConfirmation> findByActor(String actorProviderUserId) {
        Intrinsics.checkNotNullParameter(actorProviderUserId, "actorProviderUserId");
        return getStore().findByActor(actorProviderUserId);
    }

    public final boolean save(PendingGiftSeatEndConfirmation value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getStore().save(value);
    }
}
