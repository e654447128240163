/*
 * Finds the checkFriend entry for one user and passes its relation type to the callback as an
 * Integer. The callback gets null when the SDK call fails, when the list is null, when no entry
 * has the user's ID, or when that entry's result code is not 0. For example, an entry for the user
 * with result code 0 and type 3 yields 3, while the same entry with a nonzero code yields null.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Iterator;
import java.util.List;

public final class FriendCheckCallback implements V2TIMValueCallback {
    final Function1 callback;
    final String userId;

    FriendCheckCallback(Function1 callback, String userId) {
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public void onError(int code, String desc) {
        // The error code is dropped; failure and "no usable result" both reach the caller as null.
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Object value) {
        // The cast assumes the SDK returns a List; its elements are cast to V2TIMFriendCheckResult
        // one by one inside the loop.
        handleFriendCheck((List) value);
    }

    public void handleFriendCheck(List checkResultList) {
        V2TIMFriendCheckResult result = null;
        if (checkResultList != null) {
            String targetUserId = this.userId;
            Iterator it = checkResultList.iterator();
            while (true) {
                if (it.hasNext()) {
                    V2TIMFriendCheckResult item = (V2TIMFriendCheckResult) it.next();
                    // Entries are matched by user ID rather than position, and the first match
                    // wins.
                    if (Intrinsics.areEqual(item.getUserID(), targetUserId)) {
                        result = item;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        Function1 valueCallback = this.callback;
        Integer resultType = null;
        // Only a successful check result carries a usable relation type.
        V2TIMFriendCheckResult successful = result != null ? result.getResultCode() == 0 ? result : null : null;
        if (successful != null) {
            resultType = successful.getResultType();
        }
        // resultType is still null unless a matching entry had result code 0.
        valueCallback.invoke(resultType);
    }
}
