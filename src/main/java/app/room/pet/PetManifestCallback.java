/*
 * Receives the pet asset manifest request: on success it stores the list and runs the queued
 * lookups, and on error it drops them.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PetManifestCallback extends BaseHttpObserver {
    PetManifestCallback() {}

    @Override
    public void showError(String msg) {
        PetSvgaLoader.setLoading(false);
        PetSvgaLoader.getPendingRequests().clear();
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        PetSvgaLoader.setLoading(false);
        List data = (List) t.getData();
        // A null body is stored as an empty list, so later binds find no match instead of
        // requesting again.
        PetSvgaLoader.setCachedManifest(data == null ? CollectionsKt.emptyList() : data);
        PetSvgaLoader.flushPending(PetSvgaLoader.INSTANCE);
    }
}
