/*
 * Handles the idShopTiers response for IdShopTierCache. On success it passes the display flag and
 * tier list into updateTiers, then releases the waiting callbacks. On error it only releases the
 * callbacks, leaving the map and ready unchanged, so waiting getAssetAsync calls see null for
 * uncached tiers and the 60-second window still applies.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.IdShopTiersBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;

final class TierFetchCallback extends BaseHttpObserver {

    @Override
    public void showError(String error) {
        IdShopTierCache.INSTANCE.dispatchPending();
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        IdShopTierCache cache = IdShopTierCache.INSTANCE;
        Object responseData = t.getData();
        // A null data object passes (null, null), which leaves an empty map with ready set to
        // true.
        cache.updateTiers((
                responseData != null ? ((IdShopTiersBean) (responseData)).getDisplayEnabled() : null),
                (responseData != null ? ((IdShopTiersBean) (responseData)).getTiers() : null)
        );
        // Runs after updateTiers, so the released callbacks read the new map.
        cache.dispatchPending();
    }

}
