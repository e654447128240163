/*
 * First stage of a relationship lookup: reads the relation type from a checkFriend reply and
 * decides whether a second query is needed. Type 3 ends the lookup at once with a relationship
 * from buildRelationshipWithDefault. Any other type, including a missing one, hands off to
 * FriendRepository.fetchFriendStatus, which later calls the same callback or onError.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FriendStatusCallback implements V2TIMValueCallback {
    final Function1 callback;
    final String userId;
    final kotlin.jvm.functions.Function0 onError;

    FriendStatusCallback(Function1 callback, String userId, kotlin.jvm.functions.Function0 onError) {
        this.callback = callback;
        this.userId = userId;
        this.onError = onError;
    }

    @Override
    public void onError(int code, String desc) {
        // Only SDK failure of the check itself comes here; a failure in the second stage reaches
        // the same onError through ApplicationStatusCallback.
        this.onError.invoke();
    }

    @Override
    public void onSuccess(Object value) {
        handleStatusCheck((List) value);
    }

    public void handleStatusCheck(List checkResultList) {
        Integer code = null;
        // Only the first entry is read and it is not matched by user ID; a null or empty list
        // leaves code null.
        V2TIMFriendCheckResult item = checkResultList != null ? (V2TIMFriendCheckResult) CollectionsKt.firstOrNull(checkResultList) : null;
        if (item != null) {
            code = item.getResultType();
        }
        if (code != null && code.intValue() == 3) {
            // The three explicit flags here are true, false, false; the trailing arguments are the
            // helper's default-argument plumbing.
            this.callback.invoke(FriendStatusMapper.buildRelationshipWithDefault(FriendStatusMapper.INSTANCE, true, false, false, 4, null));
            return;
        }
        // isApplying is true only for type 1; a missing code or any other type passes false.
        FriendRepository.fetchFriendStatus(FriendRepository.INSTANCE, this.userId, code != null && code.intValue() == 1, this.callback, this.onError);
    }
}
