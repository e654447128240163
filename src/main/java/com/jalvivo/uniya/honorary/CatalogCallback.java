/*
 * Handles the honorary catalog response by turning the server's config list into an id-to-`Asset`
 * map for `HonoraryCatalog`. Items are kept only if they have a positive id and state 0. The
 * cached map is replaced only when at least one item survives. Both the success path and the error
 * path end in `HonoraryCatalog.onRequestDone`, which clears the fetch-in-progress flag and runs
 * the callbacks that were queued while waiting.
 */
package com.jalvivo.uniya.honorary;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import com.jalvivo.uniya.network.basbean.HonoraryCatalogPageBean;
import com.jalvivo.uniya.network.basbean.HonoraryConfigItem;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CatalogCallback extends BaseHttpObserver<HonoraryCatalogPageBean> {

    CatalogCallback() {
    }

    @Override
    public void showError(final String s) {
        // On error the previously cached assets stay as they are; only the pending callbacks are
        // released.
        final HonoraryCatalog instance = HonoraryCatalog.INSTANCE;
        HonoraryCatalog.onRequestDone(instance);
    }

    @Override
    public void handleData(final BaseResponse<HonoraryCatalogPageBean> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        final HonoraryCatalogPageBean honoraryCatalogPageBean = baseResponse.getData();
        Iterable iterable;
        if (honoraryCatalogPageBean != null) {
            iterable = honoraryCatalogPageBean.getConfigList();
        } else {
            iterable = null;
        }
        // Missing data or a missing list is treated as an empty list, which leaves the existing
        // assets untouched.
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        // Keep only items with a valid id and state 0
        final ArrayList list = new ArrayList();
        for (final Object next : iterable) {
            final HonoraryConfigItem obj = (HonoraryConfigItem)next;
            if (obj.getId() > 0 && obj.getState() == 0) {
                list.add(next);
            }
        }
        final Iterable<HonoraryConfigItem> iterable2 = (Iterable<HonoraryConfigItem>)list;
        // The map is presized from the filtered count, with a floor of 16. `LinkedHashMap` keeps
        // the server's order, and when two items share an id the later one replaces the earlier.
        final Map<Object, Object> o = new LinkedHashMap<Object, Object>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10)), 16));
        for (final HonoraryConfigItem honoraryConfigItem : iterable2) {
            // The `Asset` constructor rejects a null title, image URL or animation URL with an
            // exception.
            final Pair pair = TuplesKt.to(honoraryConfigItem.getId(), new HonoraryCatalog.Asset(honoraryConfigItem.getId(), honoraryConfigItem.getHonoraryTitle(), honoraryConfigItem.getImgUrl(), honoraryConfigItem.getAnimationUrl()));
            o.put(pair.getFirst(), pair.getSecond());
        }
        final Map<Object, Object> map = o;
        // An empty result never wipes a previously loaded catalog.
        if (!map.isEmpty()) {
            HonoraryCatalog.setAssets(map);
        }
        final HonoraryCatalog instance = HonoraryCatalog.INSTANCE;
        HonoraryCatalog.onRequestDone(instance);
    }
}
