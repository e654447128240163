/*
 * Resolves a public room id to native access data over the network. The id is trimmed and checked
 * locally first, and only a valid id sends a request through ApiProvider. The observer then
 * reports through onResolved or onFailure. Results arriving after the activity is finishing or
 * destroyed are dropped, so the caller may get neither callback.
 */
package app.room;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.app.Activity;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.RoomNativeAccessBean;

public final class RoomAccessRequester {
    public static final RoomAccessRequester INSTANCE = new RoomAccessRequester();

    private RoomAccessRequester() {
    }

    public final void requestNativeAccess(final Activity activity, String publicRoomId, final Function1 onResolved, final Function1 onFailure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(onResolved, "onResolved");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        final String normalizedRoomId = StringsKt.trim(publicRoomId).toString();
        // Accepts exactly six digits with no leading zero: "100000" passes, while "012345" and
        // "12345" fail. A local rejection calls onFailure with null instead of a server message.
        if (!new Regex("[1-9][0-9]{5}").matches(normalizedRoomId)) {
            onFailure.invoke(null);
            return;
        }
        BaseRequestBody.LiveNativeRoomAccessBody body = new BaseRequestBody.LiveNativeRoomAccessBody();
        body.publicRoomId = normalizedRoomId;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().liveNativeRoomAccess(body), new BaseHttpObserver() {
            @Override
            public void showError(String e) {
                // Both result paths check the activity state first, so no callback runs against a
                // screen that is being torn down.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                onFailure.invoke(e);
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Null response data fails the success check below and is reported through
                // onFailure.
                RoomNativeAccessBean roomNativeAccessBean = (RoomNativeAccessBean) t.getData();
                // Success requires data plus a provider room id that is not blank.
                // Anything else is reported as a failure carrying the server message.
                if (roomNativeAccessBean != null && !StringsKt.isBlank(roomNativeAccessBean.getProviderRoomId())) {
                    onResolved.invoke(roomNativeAccessBean);
                } else {
                    onFailure.invoke(t.getMsg());
                }
            }
        });
    }
}
