/*
 * Turns the SDK's friend application list into a relationship value for the callback, as the
 * second stage of a relationship lookup. FriendStatusMapper.buildRelationship always gets false as
 * its first argument, the scanned isReceived flag as its second, and the requested flag fixed at
 * construction as its third. On an SDK error only onError runs and the callback is never called.
 * Each instance serves one request, since userId and requested are fixed when it is built.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Iterator;
import java.util.List;

public final class ApplicationStatusCallback implements V2TIMValueCallback {
    final Function1 callback;
    /**
     * Passed unchanged as the last argument of buildRelationship; FriendStatusCallback sets it
     * from a check result of type 1.
     */
    final boolean requested;
    final String userId;
    /**
     * Runs without arguments on SDK failure; the error code and description are dropped.
     */
    final kotlin.jvm.functions.Function0 onError;

    ApplicationStatusCallback(Function1 callback, boolean requested, String userId, kotlin.jvm.functions.Function0 onError) {
        this.callback = callback;
        this.requested = requested;
        this.userId = userId;
        this.onError = onError;
    }

    @Override
    public void onError(int code, String desc) {
        this.onError.invoke();
    }

    @Override
    public void onSuccess(Object value) {
        // The cast assumes the SDK hands over a V2TIMFriendApplicationResult; any other type
        // throws ClassCastException here.
        handleApplicationStatus((V2TIMFriendApplicationResult) value);
    }

    public void handleApplicationStatus(V2TIMFriendApplicationResult result) {
        boolean isReceived = false;
        if (result != null) {
            List applications = result.getFriendApplicationList();
            // A null or empty list skips the scan and ends in the call at the bottom with
            // isReceived still false.
            if (applications != null && !applications.isEmpty()) {
                Iterator it = applications.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object application = it.next();
                    V2TIMFriendApplication item = (V2TIMFriendApplication) application;
                    // Only an application from this user with type SEND_OUT sets isReceived.
                    if (Intrinsics.areEqual(item.getUserID(), this.userId) && item.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
                        isReceived = true;
                        // The scan stops at the first match, so any later duplicates from the same
                        // user make no difference.
                        break;
                    }
                }
                this.callback.invoke(FriendStatusMapper.INSTANCE.buildRelationship(false, isReceived, this.requested));
                return;
            }
        }
        // Reached when the result or its list is null or empty, so the relationship is built with
        // isReceived false.
        this.callback.invoke(FriendStatusMapper.INSTANCE.buildRelationship(false, isReceived, this.requested));
    }
}
