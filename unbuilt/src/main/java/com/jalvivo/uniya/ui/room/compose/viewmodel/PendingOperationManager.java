package com.jalvivo.uniya.ui.room.compose.viewmodel;

import Ca.q_2;

import app.AppContextHolder;

import java.util.List;

import ma.g_2;

/**
 * Process-wide holder for the pending-operation store. Every call goes through store.getValue(),
 * and createStore is the only supplier given to it.
 */
public final class PendingOperationManager {
    public static final PendingOperationManager INSTANCE;
    private static final g_2 store;
    public static final int MAX_PENDING = 8;

    static {
        PendingOperationManager pendingOperationManager = new PendingOperationManager();
        INSTANCE = pendingOperationManager;
        store = ma.h_2.a(() -> createStore());
    }

    private PendingOperationManager() {
    }

    private final PendingOperationStore getStore() {
        return (PendingOperationStore) store.getValue();
    }

    /**
     * A null Gson with mask 2 makes the store build its own Gson. The backend takes its context
     * from AppContextHolder.
     */
    private static final PendingOperationStore createStore() {
        return new PendingOperationStore(new GiftSeatConfirmationStore(AppContextHolder.Companion.getContext()), null, 2, null);
    }

    public final void remove(String operationId) {
        q_2.h(operationId, "operationId");
        getStore().remove(operationId);
    }

    public final List<PendingGiftSeatEndConfirmation> findByActor(String actorProviderUserId) {
        q_2.h(actorProviderUserId, "actorProviderUserId");
        return getStore().findByActor(actorProviderUserId);
    }

    public final boolean save(PendingGiftSeatEndConfirmation value) {
        q_2.h(value, "value");
        return getStore().save(value);
    }
}
