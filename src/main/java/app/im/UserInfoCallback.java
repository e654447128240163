/*
 * Relays the IM SDK's profile lookup for one account and provider id back to ChatNotifier. Success
 * passes the first profile in the list, or null when the list is null or empty; an error passes
 * null, so the chat room still opens with an empty nickname and avatar.
 */
package app.im;

import android.app.Activity;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserInfoCallback implements V2TIMValueCallback {
    final Activity activity;
    final String imUserId;
    final long providerId;

    UserInfoCallback(Activity activity, String imUserId, long providerId) {
        this.activity = activity;
        this.imUserId = imUserId;
        this.providerId = providerId;
    }

    public void handleUserList(List list) {
        ChatNotifier.onUserInfoLoaded(ChatNotifier.INSTANCE, activity, imUserId, providerId, list != null ? (V2TIMUserFullInfo) CollectionsKt.firstOrNull(list) : null);
    }

    @Override
    public void onError(int code, String desc) {
        ChatNotifier.onUserInfoLoaded(ChatNotifier.INSTANCE, activity, imUserId, providerId, null);
    }

    @Override
    public void onSuccess(Object result) {
        this.handleUserList((List) result);
    }
}
