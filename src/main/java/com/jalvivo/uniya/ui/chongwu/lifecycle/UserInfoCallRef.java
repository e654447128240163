/*
 * Function object that loadUserInfo hands to requestGate.startCall. It calls loadUserInfo on its
 * gateway receiver with the result callback and returns the Cancellable.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UserInfoCallRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return this.call((Function1) p1);
    }

    public final Cancellable call(Function1 result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return ((PetCommandGateway) this.receiver).loadUserInfo(result);
    }

    /**
     * The receiver must be a PetCommandGateway, because call casts it.
     */
    UserInfoCallRef(Object receiver) {
        super(1, receiver, PetCommandGateway.class, "loadUserInfo", "loadUserInfo(Lkotlin/jvm/functions/Function1;)Lcom/jalvivo/uniya/ui/chongwu/lifecycle/Cancellable;", 0);
    }
}
