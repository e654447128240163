package app.ui.profile;

import Ba.l_2;

import Ca.q_2;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import app.im.SocialEvent;
import app.im.SocialEventBus;

import na.t_2;

/**
 * Friend lookups and actions through the IM friendship manager. Every result reaches the caller
 * through the supplied callbacks.
 */
public final class FriendRepository implements FriendRequestGateway {
    public static final FriendRepository INSTANCE = new FriendRepository();

    private FriendRepository() {
    }

    /**
     * Forwards to the private application-list query, so FriendStatusCallback can fall back to it.
     */
    public static final void fetchFriendStatus(FriendRepository repository, String userId, boolean isApplying, l_2 onSuccess, Ba.a_2 onError) {
        repository.queryApplicationList(userId, isApplying, onSuccess, onError);
    }

    private static final ma.C_2 logFriendEvent() {
        // Posts Cleared on the shared social bus despite the method name; createPager installs
        // this as its hook.
        SocialEventBus.INSTANCE.postEvent(SocialEvent.Cleared.INSTANCE);
        return ma.C_2.a;
    }

    private final void queryApplicationList(String userId, boolean isApplying, l_2 onSuccess, Ba.a_2 onError) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new ApplicationStatusCallback(onSuccess, isApplying, userId, onError));
    }

    @Override
    public void fetchRelationship(String providerUserId, l_2 onSuccess, Ba.a_2 onError) {
        q_2.h(providerUserId, "providerUserId");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onError, "onError");
        // Checks one user. FriendStatusCallback either answers directly or falls back to the
        // application-list query.
        V2TIMManager.getFriendshipManager().checkFriend(t_2.e(providerUserId), 2, new FriendStatusCallback(onSuccess, providerUserId, onError));
    }

    @Override
    public void addFriend2(String providerUserId, l_2 onResult, l_2 onError) {
        q_2.h(providerUserId, "providerUserId");
        q_2.h(onResult, "onResult");
        q_2.h(onError, "onError");
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(providerUserId);
        application.setAddType(2);
        // onResult receives the SDK result code, or -1 when there is none. onError receives the
        // SDK error code.
        V2TIMManager.getFriendshipManager().addFriend(application, new FriendOperationCallback(onResult, onError));
    }

    public final FriendRequestManager createPager() {
        return new FriendRequestManager(this, null, () -> logFriendEvent(), 2, null);
    }

    public final void findApplication(String providerUserId, l_2 onResult) {
        q_2.h(providerUserId, "providerUserId");
        q_2.h(onResult, "onResult");
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new FindApplicationCallback(onResult, providerUserId));
    }

    public final void checkFriendStatus(String providerUserId, l_2 onResult) {
        q_2.h(providerUserId, "providerUserId");
        q_2.h(onResult, "onResult");
        // When f0 holds for the id, the SDK is skipped and onResult gets null, the same value as a
        // failed check.
        if (Ka.r_2.f0(providerUserId)) {
            onResult.invoke(null);
        } else {
            V2TIMManager.getFriendshipManager().checkFriend(t_2.e(providerUserId), 2, new FriendCheckCallback(onResult, providerUserId));
        }
    }

    public final void respondToApplication(V2TIMFriendApplication application, boolean agree, l_2 onResult) {
        q_2.h(application, "application");
        q_2.h(onResult, "onResult");
        // Accept and refuse share one callback: true on SDK success, false on any error.
        BooleanOperationCallback callback = new BooleanOperationCallback(onResult);
        if (agree) {
            V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, callback);
        } else {
            V2TIMManager.getFriendshipManager().refuseFriendApplication(application, callback);
        }
    }
}
