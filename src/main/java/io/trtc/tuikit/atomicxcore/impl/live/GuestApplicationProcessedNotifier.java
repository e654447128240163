/*
 * A function object that, when invoked with a HostListener, logs and reports that the guest
 * application held in request was handled by operateUser. Both the applicant (request.fromUser)
 * and operateUser are converted to LiveUserInfo before the callback. The constructor passes arity
 * one to the Kotlin Lambda base, and invoke returns Unit.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.HostListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuestApplicationProcessedNotifier extends Lambda<Unit> implements Function1<HostListener, Unit> {
    public final CoGuestStoreImpl store;
    public final TUIRoomDefine.Request request;
    public final TUIRoomDefine.UserInfo operateUser;

    @Override
    public final Unit invoke(HostListener hostListener) {
        // Reads request.fromUser.userId directly, so the request must carry a sender before invoke
        // runs.
        store.logger.log(0, "Listener: onGuestApplicationProcessedByOtherHost with userID=" + request.fromUser.userId
                + ", operateUserID=" + operateUser.userId);
        TUIRoomDefine.UserInfo fromUser = request.fromUser;
        hostListener.onGuestApplicationProcessedByOtherHost(LiveUserInfoConverter.convert(fromUser),
                LiveUserInfoConverter.convert(operateUser));
        return Unit.INSTANCE;
    }

    public GuestApplicationProcessedNotifier(CoGuestStoreImpl store, TUIRoomDefine.Request request,
                                             TUIRoomDefine.UserInfo operateUser) {
        super(1);
        this.store = store;
        this.request = request;
        this.operateUser = operateUser;
    }
}
