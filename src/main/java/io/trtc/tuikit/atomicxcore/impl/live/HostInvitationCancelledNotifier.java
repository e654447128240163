/*
 * A function object that, given a GuestListener, logs the user ID of the sender in request and
 * passes that sender, converted to a LiveUserInfo, to onHostInvitationCancelled. The log line
 * reads request.fromUser before conversion, so both steps require a sender on the request. It is
 * built with arity one and returns Unit.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.GuestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HostInvitationCancelledNotifier extends Lambda<Unit> implements Function1<GuestListener, Unit> {
    public final CoGuestStoreImpl store;
    public final TUIRoomDefine.Request request;

    @Override
    public final Unit invoke(GuestListener guestListener) {
        store.logger.log(0, "Listener: onHostInvitationCancelled with userID=" + request.fromUser.userId);
        TUIRoomDefine.UserInfo fromUser = request.fromUser;
        guestListener.onHostInvitationCancelled(LiveUserInfoConverter.convert(fromUser));
        return Unit.INSTANCE;
    }

    public HostInvitationCancelledNotifier(CoGuestStoreImpl store, TUIRoomDefine.Request request) {
        super(1);
        this.store = store;
        this.request = request;
    }
}
