package app.ui.profile;

import Ba.a_2;
import Ba.l_2;
import Ca.h_2;
import Ca.q_2;
import Ka.r_2;
import ma.C_2;

/**
 * Runs one friend request per target: an optional relationship lookup, then the add call, then
 * mapping to a UI result. Every path ends with onDone, which releases the target in the guard.
 */
public final class FriendRequestManager {
    private final FriendRequestGateway gateway;
    private final PendingRequestGuard guard;
    private final a_2 onFriendshipEstablished;

    public FriendRequestManager(FriendRequestGateway gateway, PendingRequestGuard guard, a_2 onFriendshipEstablished) {
        q_2.h(gateway, "gateway");
        q_2.h(guard, "guard");
        q_2.h(onFriendshipEstablished, "onFriendshipEstablished");
        this.gateway = gateway;
        this.guard = guard;
        this.onFriendshipEstablished = onFriendshipEstablished;
    }

    // Default-argument constructor: set bits of the mask select the default values.
    public FriendRequestManager(FriendRequestGateway gateway, PendingRequestGuard guard, a_2 voidCallback, int i, h_2 defaultConstructorMarker) {
        // Bit 2 makes a fresh guard and bit 4 a no-op establishment callback; bit 1 is never read,
        // so gateway is always the value passed.
        this(gateway, (i & 2) != 0 ? new PendingRequestGuard() : guard, (i & 4) != 0 ? (() -> doNothing()) : voidCallback);
    }

    private static final C_2 doNothing() {
        return C_2.a;
    }

    private static final C_2 releaseTarget(FriendRequestManager manager, String targetId) {
        manager.guard.release(targetId);
        return C_2.a;
    }

    /**
     * The fetched state is published before anything else. FRIEND or OUTGOING_PENDING ends the
     * request with that result; STRANGER or ONE_WAY_IN_MY_LIST go on to the add call with the same
     * onDone, so the target stays held.
     */
    private static final C_2 onRelationshipFetched(final l_2 onStateResolved, 
                                                    final l_2 onFeedback, 
                                                    final a_2 onDone, 
                                                    final FriendRequestManager manager, 
                                                    final String targetId, 
                                                    FriendRelationship relationship) {
        q_2.h(relationship, "relationship");
        onStateResolved.invoke(relationship);
        
        FriendRequestResult result = FriendStatusMapper.INSTANCE.toLookupResult(relationship.getState());
        if (result != null) {
            onFeedback.invoke(result);
            onDone.invoke();
        } else {
            manager.sendFriendRequest(
                targetId, 
                relationship.getInMyFriendList(), 
                onStateResolved, 
                onFeedback, 
                onDone
            );
        }
        return C_2.a;
    }

    private static final C_2 reportNetworkError(final l_2 onFeedback, final a_2 onDone) {
        // networkErrorIf(true) always yields NETWORK_ERROR, so feedback is always sent before
        // release.
        FriendRequestResult result = FriendStatusMapper.INSTANCE.networkErrorIf(true);
        if (result != null) {
            onFeedback.invoke(result);
        }
        onDone.invoke();
        return C_2.a;
    }

    /**
     * Status 0 triggers a fresh lookup so the reported state comes from the server. The pending
     * code is reported as OUTGOING_PENDING without a lookup, and any other code is a rejection.
     */
    private static final C_2 handleAddResult(final l_2 onStateResolved, 
                                              final boolean inMyFriendList, 
                                              final l_2 onFeedback, 
                                              final a_2 onDone, 
                                              final FriendRequestManager manager, 
                                              final String targetId, 
                                              int errorCode) {
        FriendStatusMapper mapper = FriendStatusMapper.INSTANCE;
        RelationshipAction action = mapper.toAction(errorCode);

        switch (action) {
            case OUTGOING_PENDING:
                onStateResolved.invoke(
                    new FriendRelationship(RelationshipState.OUTGOING_PENDING, inMyFriendList)
                );
                onFeedback.invoke(FriendRequestResult.PENDING);
                onDone.invoke();
                break;

            case REFRESH_AUTHORITATIVE_STATE:
                l_2 relationshipCallback = 
                    relationshipConsumer -> handleRelationshipUpdate(
                            onStateResolved, manager, onFeedback, onDone, (FriendRelationship) relationshipConsumer
                        );
                a_2 errorCallback = () -> reportNetworkFailure(onFeedback, onDone);
                manager.gateway.fetchRelationship(targetId, relationshipCallback, errorCallback);
                break;

            case REJECTED:
                // Feedback and release happen before the refresh below, so the guard is already
                // free while that fetch runs. Its result only updates state, and its failure is
                // ignored.
                onFeedback.invoke(mapper.mapErrorCode(errorCode));
                onDone.invoke();
                
                a_2 emptyCallback = () -> FriendRequestManager.doNothingOnError();
                manager.gateway.fetchRelationship(targetId, onStateResolved, emptyCallback);
                break;

            default:
                // Reached only if a RelationshipAction constant is added without a case here.
                throw new ma.l_2();
        }
        return C_2.a;
    }

    /**
     * Only a FRIEND state after the add fires onFriendshipEstablished; STRANGER and
     * ONE_WAY_IN_MY_LIST report FAILED.
     */
    private static final C_2 handleRelationshipUpdate(final l_2 onStateResolved, 
                                                       final FriendRequestManager manager, 
                                                       final l_2 onFeedback, 
                                                       final a_2 onDone, 
                                                       FriendRelationship relationship) {
        q_2.h(relationship, "relationship");
        onStateResolved.invoke(relationship);
        
        FriendRequestResult result = FriendStatusMapper.INSTANCE.toAddResult(relationship.getState());
        if (result == FriendRequestResult.BECAME_FRIEND) {
            manager.onFriendshipEstablished.invoke();
        }
        onFeedback.invoke(result);
        onDone.invoke();
        return C_2.a;
    }

    private static final C_2 reportNetworkFailure(final l_2 onFeedback, final a_2 onDone) {
        FriendRequestResult result = FriendStatusMapper.INSTANCE.networkErrorIf(true);
        if (result != null) {
            onFeedback.invoke(result);
        }
        onDone.invoke();
        return C_2.a;
    }

    private static final C_2 doNothingOnError() {
        return C_2.a;
    }

    private static final C_2 reportErrorCode(final l_2 onFeedback, final a_2 onDone, int errorCode) {
        onFeedback.invoke(FriendStatusMapper.INSTANCE.toErrorResult(errorCode));
        onDone.invoke();
        return C_2.a;
    }

    /**
     * Both gateway callbacks deliver an Integer. The success path gets the add status code, and
     * the error path gets a code that goes through mapErrorCode.
     */
    private final void sendFriendRequest(
            final String targetId, 
            final boolean inMyFriendList, 
            final l_2 onStateResolved, 
            final l_2 onFeedback, 
            final a_2 onDone) {
        l_2 successCallback = 
            errorCode -> handleAddResult(onStateResolved, inMyFriendList, onFeedback, onDone, this, targetId, (Integer) errorCode);
        l_2 errorCallback = 
            errorCodeCallback -> reportErrorCode(onFeedback, onDone, (Integer) errorCodeCallback);
        gateway.addFriend2(targetId, successCallback, errorCallback);
    }

    /**
     * Returns false when the id is rejected up front or already has a request in flight. Returns
     * true once a gateway call has started; the outcome then arrives only through the callbacks.
     */
    public final boolean requestFriend(
            final String providerUserId, 
            FriendRelationship current, 
            final l_2 onStateResolved, 
            final l_2 onFeedback) {
        q_2.h(providerUserId, "providerUserId");
        q_2.h(onStateResolved, "onStateResolved");
        q_2.h(onFeedback, "onFeedback");
        
        // When this check rejects the id, FAILED is reported before the guard is touched, so
        // nothing needs releasing.
        if (r_2.f0(providerUserId)) {
            onFeedback.invoke(FriendRequestResult.FAILED);
            return false;
        }
        // A target already in flight is skipped with no feedback.
        if (!guard.tryAcquire(providerUserId)) {
            return false;
        }
        
        // Every path below must end in this callback. If the gateway never calls back, the target
        // stays held and later requests for it return false.
        final a_2 releaseCallback = () -> releaseTarget(FriendRequestManager.this, providerUserId);
        
        // A known STRANGER or ONE_WAY_IN_MY_LIST state skips the lookup and adds directly. A null,
        // OUTGOING_PENDING or FRIEND state is fetched again first.
        if (current != null && !FriendStatusMapper.INSTANCE.isRequestable(current.getState())) {
            sendFriendRequest(
                providerUserId,
                current.getInMyFriendList(),
                onStateResolved,
                onFeedback,
                releaseCallback
            );
            return true;
        }
        
        l_2 onStateResolvedCallback = 
            relationshipConsumer -> onRelationshipFetched(
                onStateResolved, onFeedback, releaseCallback, 
                FriendRequestManager.this, providerUserId, (FriendRelationship) relationshipConsumer
            );
        
        a_2 onErrorCallback = () -> reportNetworkError(onFeedback, releaseCallback);
        
        gateway.fetchRelationship(providerUserId, onStateResolvedCallback, onErrorCallback);
        return true;
    }
}
