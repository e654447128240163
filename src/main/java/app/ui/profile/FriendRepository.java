/*
 * Singleton that sends friendship requests through the IM SDK friendship manager and wraps each
 * reply in one of the callback classes in this package. fetchRelationship runs in two stages.
 * First checkFriend goes through FriendStatusCallback, and for any type other than 3 that callback
 * calls fetchFriendStatus, which reads the application list through ApplicationStatusCallback. The
 * remaining methods add a friend, find an incoming application, check a raw relation type, and
 * accept or refuse an application. The class has no fields besides INSTANCE, and every result
 * arrives asynchronously through the functions passed in.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import app.im.SocialEvent;
import app.im.SocialEventBus;

import kotlin.collections.CollectionsKt;

public final class FriendRepository implements FriendRequestGateway {
    public static final FriendRepository INSTANCE = new FriendRepository();

    private FriendRepository() {
    }

    /**
     * Static bridge that lets FriendStatusCallback reach the private queryApplicationList;
     * isApplying becomes the callback's requested flag.
     */
    public static final void fetchFriendStatus(FriendRepository repository, String userId, boolean isApplying, Function1 onSuccess, kotlin.jvm.functions.Function0 onError) {
        repository.queryApplicationList(userId, isApplying, onSuccess, onError);
    }

    /**
     * Posts SocialEvent.Cleared to the event bus and returns Unit so that it can serve as the
     * lambda passed in createPager.
     */
    private static final kotlin.Unit logFriendEvent() {
        SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    private final void queryApplicationList(String userId, boolean isApplying, Function1 onSuccess, kotlin.jvm.functions.Function0 onError) {
        // A new ApplicationStatusCallback is built for each query, so concurrent lookups for
        // different users do not share state.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new ApplicationStatusCallback(onSuccess, isApplying, userId, onError));
    }

    @Override
    public void fetchRelationship(String providerUserId, Function1 onSuccess, kotlin.jvm.functions.Function0 onError) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Sends a list with only this id and the TYPE_BOTH check, and FriendStatusCallback reads
        // only the first entry of the reply.
        V2TIMManager.getFriendshipManager().checkFriend(CollectionsKt.listOf(providerUserId), V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new FriendStatusCallback(onSuccess, providerUserId, onError));
    }

    @Override
    public void addFriend2(String providerUserId, Function1 onResult, Function1 onError) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The application carries only the target id and the TYPE_BOTH add type; no other fields
        // are set.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(providerUserId);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        // onResult receives the operation's result code, or -1 for a null result, while onError
        // receives the SDK error code.
        V2TIMManager.getFriendshipManager().addFriend(application, new FriendOperationCallback(onResult, onError));
    }

    public final FriendRequestManager createPager() {
        // Passes this repository as the request gateway and a lambda that posts the Cleared event;
        // the other arguments go through unchanged.
        return new FriendRequestManager(this, null, () -> logFriendEvent(), 2, null);
    }

    public final void findApplication(String providerUserId, Function1 onResult) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // onResult gets the first incoming application from providerUserId, or null on error or
        // when none matches.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new FindApplicationCallback(onResult, providerUserId));
    }

    public final void checkFriendStatus(String providerUserId, Function1 onResult) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // When the id is blank, the SDK is skipped and onResult gets null, the same value as a
        // failed check.
        if (kotlin.text.StringsKt.isBlank(providerUserId)) {
            onResult.invoke(null);
        } else {
            // onResult gets the matched relation type, or null when the check fails or has a
            // nonzero result code.
            V2TIMManager.getFriendshipManager().checkFriend(CollectionsKt.listOf(providerUserId), V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new FriendCheckCallback(onResult, providerUserId));
        }
    }

    public final void respondToApplication(V2TIMFriendApplication application, boolean agree, Function1 onResult) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Both branches share one callback, so onResult gets true on success and false on error
        // whether the request is accepted or refused.
        BooleanOperationCallback callback = new BooleanOperationCallback(onResult);
        if (agree) {
            V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, callback);
        } else {
            V2TIMManager.getFriendshipManager().refuseFriendApplication(application, callback);
        }
    }
}
