/*
 * A function object that, given a HostListener, converts the applicant in request.fromUser to a
 * LiveUserInfo and logs it in that object's string form. It then hands the same object to
 * onGuestApplicationReceived, so the log shows exactly what the listener receives. It is built
 * with arity one for the Kotlin Lambda base and returns Unit.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.HostListener;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuestApplicationReceivedNotifier extends Lambda<Unit> implements Function1<HostListener, Unit> {
    public final TUIRoomDefine.Request request;
    public final CoGuestStoreImpl store;

    @Override
    public final Unit invoke(HostListener hostListener) {
        TUIRoomDefine.UserInfo fromUser = request.fromUser;
        final LiveUserInfo convert = LiveUserInfoConverter.convert(fromUser);
        store.logger.log(0, "Listener: onGuestApplicationReceived with liveUserInfo=" + convert);
        hostListener.onGuestApplicationReceived(convert);
        return Unit.INSTANCE;
    }

    public GuestApplicationReceivedNotifier(TUIRoomDefine.Request request, CoGuestStoreImpl store) {
        super(1);
        this.request = request;
        this.store = store;
    }
}
