/*
 * Validates server steal responses against contract version 2 and maps them into world-steal
 * snapshots and results. parsePage checks the paging fields, the quota and every recommendation
 * item. It then either replaces the snapshot's items on a refresh or appends them, dropping
 * repeated reward ids. applySteal checks one steal response against the expected reward and
 * operation id, records its steal id in the caller's set to detect repeats, and removes the stolen
 * reward from the snapshot. toSnapshot turns a limit-type response into a failure result. Each
 * failed check yields null or a result carrying a short reason string instead of a partial value.
 */
package world;

import com.jalvivo.uniya.network.basbean.LandSteal;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationItem;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StealResultMapper {
    public static final StealResultMapper instance = new StealResultMapper();
    /**
     * Quota tiers accepted by buildQuota; its switch maps each of them to exactly one allowed
     * limit action.
     */
    private static final Set quotaTiers = SetsKt.setOf("ORDINARY", "SILVER", "GOLD", "BLACK_GOLD");
    /**
     * Limit actions accepted by buildQuota before the tier-specific match is checked.
     */
    private static final Set limitActions = SetsKt.setOf("OPEN_VIP", "UPGRADE_VIP", "WAIT_TOMORROW");
    /**
     * Response codes that toSnapshot accepts; any other code makes it return null.
     */
    private static final Set limitCodes = SetsKt.setOf("DAILY_STEAL_LIMIT_REACHED", "OWNER_PROTECTED", "ALREADY_STOLEN", "REWARD_STEAL_LIMIT_REACHED", "OWNER_FIRST_THIRTY_PROTECTED", "ROUND_NOT_MATURED", "REWARD_NOT_FOUND", "NO_REMAINING_REWARD");
    public static final int stealLimit = 8;

    private StealResultMapper() {
    }

    /**
     * Builds the award from the four stolen amounts, read in the order green, coin, shard, red
     * packet. It returns null if any amount is null or negative, or if the number of positive
     * amounts is not one. For example, coin 5 with all others 0 gives a COIN award of 5, while
     * coin 5 with green 2 gives null.
     */
    private final WorldStealAward toAward(LandSteal landSteal) {
        final List awards = CollectionsKt.listOf(TuplesKt.to(AssetType.GREEN, landSteal.getStealGreen()), TuplesKt.to(AssetType.COIN, landSteal.getStealCoin()), TuplesKt.to(AssetType.SHARD, landSteal.getStealShard()), TuplesKt.to(AssetType.RED_PACKET, landSteal.getStealRedPacket()));
        if (awards != null) {
            if (!awards.isEmpty()) {
                for (Pair pair : (List<Pair>) awards) {
                    Object second = pair.getSecond();
                    if (second == null || ((Number) second).intValue() < 0)
                        return null;
                }
            }
        }
        // exactly one asset type must have been stolen
        ArrayList<Pair<AssetType, Number>> nonZero = new ArrayList<Pair<AssetType, Number>>();
        Iterator iterator = awards.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object second = ((Pair) next).getSecond();
            if ((second != null ? ((Number) second).intValue() : 0) > 0) {
                nonZero.add((Pair<AssetType, Number>) next);
            }
        }
        if (nonZero.size() != 1)
            return null;
        // applySteal checks that the steal id is present and positive before it calls this method,
        // so the unboxing here has a valid value.
        long stealId = landSteal.getStealId();
        return new WorldStealAward(stealId, (AssetType) ((Pair) nonZero.get(0)).getFirst(), (((Pair) nonZero.get(0)).getSecond() != null ? ((Number) ((Pair) nonZero.get(0)).getSecond()).intValue() : 0));
    }

    /**
     * Maps one recommendation item and returns null at the first field that fails a check, which
     * makes parsePage reject the whole page. The ids and the land number must be positive, and
     * avatar, nickName, personalId, sex and regCountryCode must be present.
     */
    private final WorldStealItem toRecommendation(WorldStealRecommendationItem worldStealRecommendationItem) {
        Long rewardId = worldStealRecommendationItem.getRewardId();
        if (rewardId != null) {
            // A non-positive id is treated like a missing one and falls through to the final
            // return null.
            if (!(rewardId.longValue() > 0)) {
                rewardId = null;
            }
            if (rewardId != null) {
                long rewardIdValue = rewardId;
                Long roundId = worldStealRecommendationItem.getRoundId();
                if (roundId != null) {
                    if (!(roundId.longValue() > 0)) {
                        roundId = null;
                    }
                    if (roundId != null) {
                        long roundIdValue = roundId;
                        Long ownerUserId = worldStealRecommendationItem.getOwnerUserId();
                        if (ownerUserId != null) {
                            if (!(ownerUserId.longValue() > 0)) {
                                ownerUserId = null;
                            }
                            if (ownerUserId != null) {
                                long ownerUserIdValue = ownerUserId;
                                Integer landNum = worldStealRecommendationItem.getLandNum();
                                if (landNum != null) {
                                    if (!(landNum.intValue() > 0)) {
                                        landNum = null;
                                    }
                                    if (landNum != null) {
                                        int landNumValue = landNum;
                                        String state = worldStealRecommendationItem.getState();
                                        StealState stealState;
                                        // Only these two state strings are accepted; the chosen
                                        // value is then cross-checked against protectedNow.
                                        if (Intrinsics.areEqual(state, "STEALABLE")) {
                                            stealState = StealState.STEALABLE;
                                        } else {
                                            if (!Intrinsics.areEqual(state, "PROTECTED"))
                                                return null;
                                            stealState = StealState.PROTECTED;
                                        }
                                        Boolean protectedNow = worldStealRecommendationItem.getProtectedNow();
                                        if (protectedNow != null) {
                                            boolean isProtected = protectedNow;
                                            // STEALABLE must come with protectedNow false and
                                            // PROTECTED with true; any mismatch rejects the item.
                                            if ((stealState == StealState.PROTECTED) != isProtected)
                                                return null;
                                            // The order green, coin, shard, red packet matters,
                                            // because the constructor call below reads the amounts
                                            // by index 0 to 3.
                                            List remaining = CollectionsKt.listOf(worldStealRecommendationItem.getRemainingGreen(), worldStealRecommendationItem.getRemainingCoin(), worldStealRecommendationItem.getRemainingShard(), worldStealRecommendationItem.getRemainingRedPacket());
                                            if (remaining != null) {
                                                if (!remaining.isEmpty()) {
                                                    Iterator iterator = remaining.iterator();
                                                    while (iterator.hasNext()) {
                                                        Integer amount = (Integer) iterator.next();
                                                        if (amount == null || amount.intValue() < 0)
                                                            return null;
                                                    }
                                                }
                                            }
                                            // at least one asset must still have a remaining amount
                                            if (remaining != null) {
                                                if (remaining.isEmpty()) {
                                                    return null;
                                                }
                                                Iterator positiveIterator = remaining.iterator();
                                                Integer positiveAmount;
                                                do {
                                                    if (!positiveIterator.hasNext())
                                                        return null;
                                                    positiveAmount = (Integer) positiveIterator.next();
                                                    Intrinsics.checkNotNull(positiveAmount);
                                                } while (positiveAmount.intValue() <= 0);
                                            }
                                            Integer stealCount = worldStealRecommendationItem.getStealCount();
                                            if (stealCount != null) {
                                                int count = stealCount.intValue();
                                                // A count of 0, 1 or 2 passes; a negative count or
                                                // one of 3 or more rejects the item.
                                                if (count < 0 || count >= 3) {
                                                    stealCount = null;
                                                }
                                                if (stealCount != null) {
                                                    int stealCountValue = stealCount;
                                                    String avatar = worldStealRecommendationItem.getAvatar();
                                                    if (avatar == null)
                                                        return null;
                                                    String nickName = worldStealRecommendationItem.getNickName();
                                                    if (nickName == null)
                                                        return null;
                                                    String personalId = worldStealRecommendationItem.getPersonalId();
                                                    if (personalId == null)
                                                        return null;
                                                    Integer sex = worldStealRecommendationItem.getSex();
                                                    // A missing sex rejects the item, unlike
                                                    // regLocation, which falls back to an empty string.
                                                    if (sex != null) {
                                                        int sexValue = sex;
                                                        String regCountryCode = worldStealRecommendationItem.getRegCountryCode();
                                                        if (regCountryCode == null)
                                                            return null;
                                                        String regLocation = worldStealRecommendationItem.getRegLocation();
                                                        return new WorldStealItem(rewardIdValue, roundIdValue, ownerUserIdValue, landNumValue, avatar, nickName, personalId, sexValue, regCountryCode, regLocation == null ? "" : regLocation, ((Number) remaining.get(0)).intValue(), ((Number) remaining.get(1)).intValue(), ((Number) remaining.get(2)).intValue(), ((Number) remaining.get(3)).intValue(), stealCountValue, stealState, isProtected);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Validates the six quota fields shared by pages and steal responses, and returns null if any
     * is missing or inconsistent. businessDate must match the digit pattern of four, two and two
     * digits joined by hyphens. Only the format is checked, not whether the date exists. The tier
     * and the action must both come from the fixed sets.
     */
    private final WorldStealQuota buildQuota(String businessDate, String quotaTier, Integer dailyStealLimit, Integer dailyStealUsed, Integer dailyStealRemaining, String limitAction) {
        if (businessDate != null) {
            if (new Regex("\\d{4}-\\d{2}-\\d{2}").matches(businessDate) && CollectionsKt.contains(quotaTiers, quotaTier) && CollectionsKt.contains(limitActions, limitAction) && dailyStealLimit != null && dailyStealUsed != null && dailyStealRemaining != null && quotaTier != null) {
                // each tier allows only one limit action
                String name;
                // ORDINARY expects OPEN_VIP, SILVER and GOLD expect UPGRADE_VIP, and BLACK_GOLD
                // expects WAIT_TOMORROW.
                switch (quotaTier) {
                    case "GOLD":
                        name = "UPGRADE_VIP";
                        break;
                    case "BLACK_GOLD":
                        name = "WAIT_TOMORROW";
                        break;
                    case "ORDINARY":
                        name = "OPEN_VIP";
                        break;
                    case "SILVER":
                        name = "UPGRADE_VIP";
                        break;
                    default:
                        return null;
                }
                if (!Intrinsics.areEqual(limitAction, name))
                    return null;
                if (dailyStealLimit.intValue() >= 0
                        && dailyStealUsed.intValue() >= 0
                        && dailyStealRemaining.intValue() >= 0) {
                    // Remaining must equal limit minus used, clamped at zero. With limit 8 and
                    // used 3, remaining must be 5. With used 10, which is over the limit,
                    // remaining must be 0.
                    if (dailyStealRemaining.intValue() != RangesKt.coerceAtLeast(dailyStealLimit.intValue() - dailyStealUsed.intValue(), 0))
                        return null;
                    return new WorldStealQuota(businessDate, quotaTier, dailyStealLimit.intValue(), dailyStealUsed.intValue(), dailyStealRemaining.intValue(), limitAction);
                }
            }
        }
        return null;
    }

    /**
     * A page failure carries no snapshot, only the reason naming the check that failed.
     */
    private final WorldStealPageResult parseFailure(String reason) {
        return new WorldStealPageResult(null, reason);
    }

    /**
     * Returns Unit only when the round id, owner id, thief id and land number are all present and
     * positive, and null otherwise. Callers only test the result for null.
     */
    private final Unit checkIdentity(LandSteal landSteal) {
        Long roundId = landSteal.getRoundId();
        if (roundId != null) {
            if (!(roundId.longValue() > 0))
                roundId = null;
            if (roundId != null) {
                Long ownerUserId = landSteal.getOwnerUserId();
                if (ownerUserId != null) {
                    if (!(ownerUserId.longValue() > 0))
                        ownerUserId = null;
                    if (ownerUserId != null) {
                        Long thiefUserId = landSteal.getThiefUserId();
                        if (thiefUserId != null) {
                            if (!(thiefUserId.longValue() > 0))
                                thiefUserId = null;
                            if (thiefUserId != null) {
                                Integer landNum = landSteal.getLandNum();
                                if (landNum != null) {
                                    if (!(landNum.intValue() > 0))
                                        landNum = null;
                                    if (landNum != null) {
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A rejection keeps the caller's snapshot unchanged, carries no award, is not marked as a
     * duplicate, and names the failed check.
     */
    private final WorldStealSuccessResult rejectWith(WorldStealSnapshot current, String reason) {
        return new WorldStealSuccessResult(current, null, false, reason);
    }

    /**
     * Turns a limit or protection response into a failure result. It returns null unless the
     * contract version is 2 and the code is in limitCodes. When expectedCode is given, the code
     * must also match it; a null or blank expectedCode accepts any listed code.
     */
    public final WorldStealFailureResult toSnapshot(LandSteal landSteal, String expectedCode) {
        if (landSteal != null) {
            Integer contractVersion = landSteal.getContractVersion();
            if ((contractVersion != null ? contractVersion.intValue() : 0) != 2)
                return null;
            String code = landSteal.getCode();
            if (code != null) {
                if (!limitCodes.contains(code))
                    code = null;
                if (code != null) {
                    if (expectedCode != null && !StringsKt.isBlank(expectedCode) && !Intrinsics.areEqual(expectedCode, code))
                        return null;
                    // the quota is only validated when any of its fields is present
                    WorldStealQuota quota = null;
                    List quotaFields = CollectionsKt.listOf(landSteal.getBusinessDate(), landSteal.getQuotaTier(), landSteal.getDailyStealLimit(), landSteal.getDailyStealUsed(), landSteal.getDailyStealRemaining(), landSteal.getLimitAction());
                    if (quotaFields != null) {
                        if (!quotaFields.isEmpty()) {
                            // The loop stops at the first non-null field and validates the whole
                            // quota once. If all six fields are null, quota stays null and the
                            // result carries none. A partial quota, such as a tier alone, fails
                            // buildQuota and so fails the whole response.
                            Iterator iterator = quotaFields.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() == null)
                                    continue;
                                quota = buildQuota(landSteal.getBusinessDate(), landSteal.getQuotaTier(), landSteal.getDailyStealLimit(), landSteal.getDailyStealUsed(), landSteal.getDailyStealRemaining(), landSteal.getLimitAction());
                                if (quota == null)
                                    return null;
                                break;
                            } 
                        }
                    }
                    // The failure policy is chosen from the code alone.
                    return new WorldStealFailureResult(code, quota, StealFailurePolicyFactory.instance.policyFor(code));
                }
            }
        }
        return null;
    }

    /**
     * Parses one recommendation page; the checks run in a fixed order and the first failure
     * returns its reason. The order is contractVersion, hasMore, cursor, cursorNotAdvanced, quota,
     * items, item, then duplicateRewardId. A null page is reported as a contractVersion failure.
     */
    public final WorldStealPageResult parsePage(WorldStealSnapshot current, WorldStealRecommendationPage page, boolean refresh) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (page == null)
            return parseFailure("contractVersion");
        Integer contractVersion = page.getContractVersion();
        if ((contractVersion != null ? contractVersion.intValue() : 0) != 2)
            return parseFailure("contractVersion");
        Boolean hasMore = page.getHasMore();
        if (hasMore == null)
            return parseFailure("hasMore");
        boolean hasMoreValue = hasMore;
        String cursor = page.getCursor();
        // A cursor is required only when more pages follow; on the last page it may be null or
        // blank.
        if (hasMoreValue && (cursor == null || StringsKt.isBlank(cursor)))
            return parseFailure("cursor");
        // When paging, a cursor equal to the current one would request the same page again, so it
        // is rejected. A refresh skips this check.
        if (!refresh && hasMoreValue && Intrinsics.areEqual(cursor, current.getCursor()))
            return parseFailure("cursorNotAdvanced");
        // The quota is required on every page, unlike in toSnapshot. It replaces the snapshot's
        // quota whether refreshing or paging.
        WorldStealQuota quota = buildQuota(page.getBusinessDate(), page.getQuotaTier(), page.getDailyStealLimit(), page.getDailyStealUsed(), page.getDailyStealRemaining(), page.getLimitAction());
        if (quota == null)
            return parseFailure("quota");
        Iterable items = page.getItems();
        if (items == null)
            return parseFailure("items");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // One invalid item fails the whole page instead of being skipped.
            WorldStealItem recommendation = StealResultMapper.instance.toRecommendation((WorldStealRecommendationItem) iterator.next());
            if (recommendation == null)
                return StealResultMapper.instance.parseFailure("item");
            arrayList.add(recommendation);
        }
        ArrayList rewardIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator rewardIterator = arrayList.iterator();
        while (rewardIterator.hasNext()) {
            rewardIds.add(((WorldStealItem) rewardIterator.next()).getRewardId());
        }
        // Repeated reward ids within this page fail it. Repeats against items already held are
        // only dropped during the merge below.
        if (CollectionsKt.toSet(rewardIds).size() != arrayList.size())
            return parseFailure("duplicateRewardId");
        // when paging, append to the current items and drop repeated rewards
        if (!refresh) {
            // Current items come first, so when a reward id repeats, the item already held is kept
            // and the new page's copy is dropped. For example, held ids 1,2 plus page ids 2,3 give
            // 1,2,3.
            Iterable merged = CollectionsKt.plus(current.getItems(), arrayList);
            HashSet rewardIdSeen = new HashSet();
            ArrayList deduplicated = new ArrayList();
            for (Object element : merged) {
                if (rewardIdSeen.add(((WorldStealItem) element).getRewardId()))
                    deduplicated.add(element);
            }
            arrayList = deduplicated;
        }
        // The snapshot takes the new cursor and hasMore; on a refresh its items are only this
        // page's.
        return new WorldStealPageResult(new WorldStealSnapshot(arrayList, quota, cursor, hasMoreValue), null);
    }

    /**
     * Applies a successful steal response to the snapshot. expectedRewardId and
     * expectedOperationId tie the response to the request that produced it. appliedStealIds is the
     * caller's set and is updated here, so the same set must be passed for every steal for repeats
     * to be detected.
     */
    public final WorldStealSuccessResult applySteal(WorldStealSnapshot current, long expectedRewardId, String expectedOperationId, LandSteal landSteal, Set<Long> appliedStealIds) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(expectedOperationId, "expectedOperationId");
        Intrinsics.checkNotNullParameter(appliedStealIds, "appliedStealIds");
        if (landSteal != null) {
            Integer contractVersion = landSteal.getContractVersion();
            if ((contractVersion != null ? contractVersion.intValue() : 0) != 2)
                return rejectWith(current, "contractVersion");
            Long rewardId = landSteal.getRewardId();
            // A non-positive expected id is rejected even when the response matches it.
            if (rewardId == null || rewardId != expectedRewardId || expectedRewardId <= 0)
                return rejectWith(current, "rewardId");
            // The echoed operation id must equal the expected one, and the expected id must also
            // pass OperationIdValidator.
            if (!Intrinsics.areEqual(landSteal.getOperationId(), expectedOperationId) || !OperationIdValidator.INSTANCE.isValidOperationId(expectedOperationId))
                return rejectWith(current, "operationId");
            Long stealId = landSteal.getStealId();
            if (stealId != null) {
                if (!(stealId.longValue() > 0))
                    stealId = null;
                if (stealId != null) {
                    long stealIdValue = stealId;
                    if (checkIdentity(landSteal) == null)
                        return rejectWith(current, "identity");
                    WorldStealQuota quota = buildQuota(landSteal.getBusinessDate(), landSteal.getQuotaTier(), landSteal.getDailyStealLimit(), landSteal.getDailyStealUsed(), landSteal.getDailyStealRemaining(), landSteal.getLimitAction());
                    if (quota == null)
                        return rejectWith(current, "quota");
                    // toAward is the last check before the steal id is recorded. A rejected
                    // response therefore never adds its id to appliedStealIds, and a later valid
                    // response with that id is still accepted.
                    WorldStealAward award = toAward(landSteal);
                    if (award == null)
                        return rejectWith(current, "award");
                    // a steal that was already applied is reported as a duplicate
                    if (!appliedStealIds.add(stealIdValue))
                        return new WorldStealSuccessResult(current, null, true, null);
                    // Removes the stolen reward so it is no longer offered; if it was not in the
                    // list, the items stay as they were.
                    Iterable items = current.getItems();
                    ArrayList arrayList = new ArrayList();
                    for (Object element : items) {
                        if (((WorldStealItem) element).getRewardId() == expectedRewardId)
                            continue;
                        arrayList.add(element);
                    }
                    // The cursor and hasMore are kept; only the items and the quota from the
                    // response change.
                    WorldStealSnapshot copy = current.copy(arrayList, quota, current.getCursor(), current.getHasMore());
                    return new WorldStealSuccessResult(copy, award, false, null);
                }
            }
            // Reached when the steal id is missing or not positive.
            return rejectWith(current, "stealId");
        }
        // A null response is reported with the same contractVersion reason as a wrong version.
        return rejectWith(current, "contractVersion");
    }
}
