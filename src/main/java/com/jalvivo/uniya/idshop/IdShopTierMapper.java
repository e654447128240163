/*
 * Converts the API's tier beans into an insertion-ordered map keyed by trimmed tier name, or
 * returns an empty map when display is not enabled. Each bean's frame and badge URLs go through
 * UrlResolver.toSecureUrl. Beans with a blank name, or with neither URL resolving, are dropped.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.IdShopTierBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.im.UrlResolver;

public final class IdShopTierMapper {

    public static final IdShopTierMapper instance = new IdShopTierMapper();

    private IdShopTierMapper() {}

    public final Map buildTierMap(Boolean enabled, List tiers) {
        // A null or FALSE enabled flag both give an empty map.
        if (!Intrinsics.areEqual(enabled, Boolean.TRUE)) {
            return MapsKt.emptyMap();
        }
        if (tiers == null) {
            tiers = CollectionsKt.emptyList();
        }
        Iterable<IdShopTierBean> iterable = tiers;
        Collection assets = new ArrayList();
        for (IdShopTierBean it : iterable) {
            String tier = it.getTier();
            String normalizedTier = tier != null ? StringsKt.trim(tier).toString() : null;
            String tierName = normalizedTier == null ? "" : normalizedTier;
            String frameUrl = UrlResolver.INSTANCE.toSecureUrl(it.getFrameUrl());
            String badgeUrl = UrlResolver.INSTANCE.toSecureUrl(it.getBadgeUrl());
            // Example: tier " gold " with a null frame and a badge URL that resolves gives
            // TierAsset("gold", null, badge). An empty name or two null URLs are skipped.
            IdShopTierCache.TierAsset asset = (tierName.length() == 0 || (frameUrl == null && badgeUrl == null))
                    ? null : new IdShopTierCache.TierAsset(tierName, frameUrl, badgeUrl);
            if (asset != null) {
                assets.add(asset);
            }
        }
        Iterable<IdShopTierCache.TierAsset> assets2 = assets;
        // The initial capacity is sized from the number of kept assets and is never below 16.
        Map result = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assets2, 10)), 16));
        for (Object element : assets2) {
            // With duplicate tier names, the later bean's asset replaces the earlier value, and
            // the key keeps its original position.
            result.put(((IdShopTierCache.TierAsset) element).getTier(), element);
        }
        return result;
    }

}
