/*
 * Runs the add-friend flow for one target user over an asynchronous gateway and reports through
 * caller callbacks. requestFriend rejects blank ids and claims the target in a
 * PendingRequestGuard, so overlapping calls for the same id return false. It then either sends the
 * add request at once or first fetches the current relationship. The static handlers route each
 * gateway reply: they push relationship snapshots to onStateResolved and a FriendRequestResult to
 * onFeedback. Last, they run a done callback that releases the guard. The onFriendshipEstablished
 * hook fires only when a zero add code is followed by a fetch that shows FRIEND.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class FriendRequestManager {
    private final FriendRequestGateway gateway;
    /**
     * A target id stays claimed from requestFriend until that request's done callback runs. The
     * claim is shared with any other manager built on the same guard instance.
     */
    private final PendingRequestGuard guard;
    /**
     * Invoked only from handleRelationshipUpdate, after a zero add code whose follow-up fetch
     * reports FRIEND.
     */
    private final Function0 onFriendshipEstablished;

    public FriendRequestManager(FriendRequestGateway gateway, PendingRequestGuard guard, Function0 onFriendshipEstablished) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(guard, "guard");
        Intrinsics.checkNotNullParameter(onFriendshipEstablished, "onFriendshipEstablished");
        this.gateway = gateway;
        this.guard = guard;
        this.onFriendshipEstablished = onFriendshipEstablished;
    }

    // Default-argument constructor: set bits of the mask select the default values.
    public FriendRequestManager(FriendRequestGateway gateway, PendingRequestGuard guard, Function0 voidCallback, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 substitutes a fresh guard, which limits de-duplication to this manager's own
        // requests. Bit 4 substitutes a no-op hook. The gateway has no default.
        this(gateway, (i & 2) != 0 ? new PendingRequestGuard() : guard, (i & 4) != 0 ? (() -> doNothing()) : voidCallback);
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Bound as the done callback of each request that passed the guard, so a finished path frees
     * the id for the next call.
     */
    private static final Unit releaseTarget(FriendRequestManager manager, String targetId) {
        manager.guard.release(targetId);
        return Unit.INSTANCE;
    }

    /**
     * Reply to the pre-check fetch. The snapshot is published first. toLookupResult maps FRIEND
     * and OUTGOING_PENDING to a final result, which ends the flow. STRANGER and ONE_WAY_IN_MY_LIST
     * give null, and the add request is then sent with the fetched in-my-list flag.
     */
    private static final Unit onRelationshipFetched(final Function1 onStateResolved, 
                                                    final Function1 onFeedback, 
                                                    final Function0 onDone, 
                                                    final FriendRequestManager manager, 
                                                    final String targetId, 
                                                    FriendRelationship relationship) {
        Intrinsics.checkNotNullParameter(relationship, "relationship");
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
        return Unit.INSTANCE;
    }

    /**
     * The fetch failed before any add was sent. networkErrorIf(true) yields NETWORK_ERROR, and
     * onDone runs either way so the guard is released.
     */
    private static final Unit reportNetworkError(final Function1 onFeedback, final Function0 onDone) {
        FriendRequestResult result = FriendStatusMapper.INSTANCE.networkErrorIf(true);
        if (result != null) {
            onFeedback.invoke(result);
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Success reply of addFriend2. toAction classifies the code: 30539 means the request is now
     * pending, 0 means the state must be re-read, and any other code is a rejection.
     */
    private static final Unit handleAddResult(final Function1 onStateResolved, 
                                              final boolean inMyFriendList, 
                                              final Function1 onFeedback, 
                                              final Function0 onDone, 
                                              final FriendRequestManager manager, 
                                              final String targetId, 
                                              int errorCode) {
        FriendStatusMapper mapper = FriendStatusMapper.INSTANCE;
        RelationshipAction action = mapper.toAction(errorCode);

        switch (action) {
            case OUTGOING_PENDING:
                // The pending snapshot is built locally from the code alone, reusing the
                // in-my-list flag that was passed into sendFriendRequest, with no extra fetch.
                onStateResolved.invoke(
                    new FriendRelationship(RelationshipState.OUTGOING_PENDING, inMyFriendList)
                );
                onFeedback.invoke(FriendRequestResult.PENDING);
                onDone.invoke();
                break;

            case REFRESH_AUTHORITATIVE_STATE:
                Function1 relationshipCallback = 
                    relationshipConsumer -> handleRelationshipUpdate(
                            onStateResolved, manager, onFeedback, onDone, (FriendRelationship) relationshipConsumer
                        );
                Function0 errorCallback = () -> reportNetworkFailure(onFeedback, onDone);
                // Feedback and release wait until this fetch answers, so the guard stays held
                // during the refresh.
                manager.gateway.fetchRelationship(targetId, relationshipCallback, errorCallback);
                break;

            // Feedback and release happen first. The fetch that follows only refreshes the shown
            // relationship and ignores its own failure, so it can neither report a second result
            // nor release twice.
            case REJECTED:
                onFeedback.invoke(mapper.mapErrorCode(errorCode));
                onDone.invoke();
                
                Function0 emptyCallback = () -> FriendRequestManager.doNothingOnError();
                manager.gateway.fetchRelationship(targetId, onStateResolved, emptyCallback);
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private static final Unit handleRelationshipUpdate(final Function1 onStateResolved, 
                                                       final FriendRequestManager manager, 
                                                       final Function1 onFeedback, 
                                                       final Function0 onDone, 
                                                       FriendRelationship relationship) {
        Intrinsics.checkNotNullParameter(relationship, "relationship");
        onStateResolved.invoke(relationship);
        
        // A state still STRANGER or ONE_WAY_IN_MY_LIST maps to FAILED here, even though the add
        // call returned 0.
        FriendRequestResult result = FriendStatusMapper.INSTANCE.toAddResult(relationship.getState());
        if (result == FriendRequestResult.BECAME_FRIEND) {
            manager.onFriendshipEstablished.invoke();
        }
        onFeedback.invoke(result);
        onDone.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit reportNetworkFailure(final Function1 onFeedback, final Function0 onDone) {
        FriendRequestResult result = FriendStatusMapper.INSTANCE.networkErrorIf(true);
        if (result != null) {
            onFeedback.invoke(result);
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit doNothingOnError() {
        return Unit.INSTANCE;
    }

    /**
     * Error reply of addFriend2. The code goes through mapErrorCode, so 30010 becomes
     * MY_FRIEND_LIMIT and an unlisted code becomes FAILED.
     */
    private static final Unit reportErrorCode(final Function1 onFeedback, final Function0 onDone, int errorCode) {
        onFeedback.invoke(FriendStatusMapper.INSTANCE.toErrorResult(errorCode));
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Both callbacks receive a boxed Integer code, and every branch they lead to ends in onDone.
     * Within this class it is called only after tryAcquire has succeeded.
     */
    private final void sendFriendRequest(
            final String targetId, 
            final boolean inMyFriendList, 
            final Function1 onStateResolved, 
            final Function1 onFeedback, 
            final Function0 onDone) {
        Function1 successCallback = 
            errorCode -> handleAddResult(onStateResolved, inMyFriendList, onFeedback, onDone, this, targetId, (Integer) errorCode);
        Function1 errorCallback = 
            errorCodeCallback -> reportErrorCode(onFeedback, onDone, (Integer) errorCodeCallback);
        gateway.addFriend2(targetId, successCallback, errorCallback);
    }

    public final boolean requestFriend(
            final String providerUserId, 
            FriendRelationship current, 
            final Function1 onStateResolved, 
            final Function1 onFeedback) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(onStateResolved, "onStateResolved");
        Intrinsics.checkNotNullParameter(onFeedback, "onFeedback");
        
        // A blank id fails at once with FAILED, before the guard is touched, so there is nothing
        // to release.
        if (StringsKt.isBlank(providerUserId)) {
            onFeedback.invoke(FriendRequestResult.FAILED);
            return false;
        }
        // If a request is already in flight for this id, the call returns false with no callbacks
        // at all.
        if (!guard.tryAcquire(providerUserId)) {
            return false;
        }
        
        final Function0 releaseCallback = () -> releaseTarget(FriendRequestManager.this, providerUserId);
        
        // A known STRANGER or ONE_WAY_IN_MY_LIST state makes isRequestable false, so the lookup is
        // skipped and the request is sent directly. A null current, a null state, FRIEND or
        // OUTGOING_PENDING fetch the relationship first.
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
        
        Function1 onStateResolvedCallback = 
            relationshipConsumer -> onRelationshipFetched(
                onStateResolved, onFeedback, releaseCallback, 
                FriendRequestManager.this, providerUserId, (FriendRelationship) relationshipConsumer
            );
        
        Function0 onErrorCallback = () -> reportNetworkError(onFeedback, releaseCallback);
        
        gateway.fetchRelationship(providerUserId, onStateResolvedCallback, onErrorCallback);
        // True means a request was started and its callbacks will follow.
        return true;
    }
}
