/*
 * Asynchronous calls made by the pet lifecycle layer: user-info, snapshot, by-id, related-by-id
 * and paged-list loads, plus sending a PetPendingCommand. The callback's untyped argument is the
 * only channel for results, so callers must check its type themselves.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Each call reports through a one-argument callback and returns a Cancellable.
 */
public interface PetCommandGateway {
    Cancellable loadUserInfo(Function1<Object, kotlin.Unit> callback);

    Cancellable sendCommand(PetPendingCommand command, Function1<Object, kotlin.Unit> callback);

    Cancellable loadSnapshot(Function1<Object, kotlin.Unit> callback);

    Cancellable loadById(int upId, Function1<Object, kotlin.Unit> callback);

    Cancellable loadPagedList(int cursor, int mallType, int pageSize, int dataCate,
                                  Function1<Object, kotlin.Unit> callback);

    Cancellable loadRelatedById(int upId, Function1<Object, kotlin.Unit> callback);
}
