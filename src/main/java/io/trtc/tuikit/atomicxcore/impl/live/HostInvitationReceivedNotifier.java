/*
 * A function object that, given a GuestListener, converts the inviting user in request.fromUser to
 * a LiveUserInfo and logs it in that object's string form. It then passes the same object to
 * onHostInvitationReceived, so the log and the listener see identical data. It is built with arity
 * one for the Kotlin Lambda base and returns Unit.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.GuestListener;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HostInvitationReceivedNotifier extends Lambda<Unit> implements Function1<GuestListener, Unit> {
    public final TUIRoomDefine.Request request;
    public final CoGuestStoreImpl store;

    @Override
    public final Unit invoke(GuestListener guestListener) {
        TUIRoomDefine.UserInfo fromUser = request.fromUser;
        final LiveUserInfo convert = LiveUserInfoConverter.convert(fromUser);
        store.logger.log(0, "Listener: onHostInvitationReceived with liveUserInfo=" + convert);
        guestListener.onHostInvitationReceived(convert);
        return Unit.INSTANCE;
    }

    public HostInvitationReceivedNotifier(TUIRoomDefine.Request request, CoGuestStoreImpl store) {
        super(1);
        this.request = request;
        this.store = store;
    }
}
