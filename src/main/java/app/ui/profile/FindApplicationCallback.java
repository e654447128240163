/*
 * Looks through the SDK friend application list for the first application that came in from one
 * user and passes it to the callback. The callback gets null on an SDK error, on a null result or
 * list, or when no application matches. A caller therefore cannot tell a failed request from an
 * empty one.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Iterator;

public final class FindApplicationCallback implements V2TIMValueCallback {
    final Function1 callback;
    final String userId;

    FindApplicationCallback(Function1 onResult, String userId) {
        this.callback = onResult;
        this.userId = userId;
    }

    @Override
    public void onError(int code, String desc) {
        // Failure is reported as null, the same value as finding no application.
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Object value) {
        handleApplicationList((V2TIMFriendApplicationResult) value);
    }

    public void handleApplicationList(V2TIMFriendApplicationResult result) {
        Function1 valueCallback = this.callback;
        V2TIMFriendApplication firstOrNull = null;
        if (result != null) {
            Iterable<V2TIMFriendApplication> applications = result.getFriendApplicationList();
            if (applications != null) {
                // The target id is copied into a local once, and each item's user ID is compared
                // to it with equals.
                String targetUserId = this.userId;
                Iterator<V2TIMFriendApplication> iterator = applications.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    V2TIMFriendApplication application = iterator.next();
                    // Only incoming applications match here, while ApplicationStatusCallback
                    // counts only SEND_OUT applications for the same user.
                    if (Intrinsics.areEqual(application.getUserID(), targetUserId) && application.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                        firstOrNull = application;
                        break;
                    }
                }
            }
        }
        // firstOrNull keeps its starting null unless the loop found a match, so this one call
        // covers every path.
        valueCallback.invoke(firstOrNull);
    }
}
