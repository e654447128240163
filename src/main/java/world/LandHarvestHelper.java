/*
 * Links the land-claim network data to the round UI. normalizeEpoch turns raw timestamps into
 * seconds, or null when unset. buildLandState folds a UserLandList into a HarvestSummary of round
 * id, start and maturity times, a matured flag, nine land snapshots and a limit message.
 * buildHarvestPresentation turns a LandPlant reward payload into display rows and summary text.
 * claimLand sends a claim for one land, reports the outcome to the controller by idempotency key,
 * and on success hands the payload and its presentation to the caller.
 */
package world;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.redpacket.ResourceItemData;
import app.resources.DrawableRes;
import resources.StringRes;
import app.altator.HarvestSummary;
import app.altator.AltaTorClaimCommand;
import app.altator.AltaTorController;
import app.altator.AltaTorLandSnapshot;

import com.jalvivo.uniya.network.basbean.LandPlant;
import com.jalvivo.uniya.network.basbean.UserLandList;
import com.jalvivo.uniya.network.basbean.AltaTorState;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.FormatUtils;
import com.jalvivo.uniya.world.WorldFragmentKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import cache.CacheUtils;
import page.AlivePageHelper;

public final class LandHarvestHelper {
    public static final LandHarvestHelper INSTANCE = new LandHarvestHelper();

    private LandHarvestHelper() {
    }

    // Non-positive values mean "unset"; values above 10^10 are taken as milliseconds and turned into seconds.
    public final Long normalizeEpoch(long epoch) {
        if (epoch <= 0) {
            return null;
        }
        // Example: 20000000000 exceeds 10^10 and becomes 20000000, 5000 stays 5000, and 0 or -5
        // gives null.
        return epoch > 10000000000L ? Long.valueOf(epoch / 1000) : Long.valueOf(epoch);
    }

    /**
     * The context may be null: every label then becomes "" and the summary keeps only its
     * punctuation and numbers, so 5 green with no context gives ": 5.".
     */
    public final HarvestPresentation buildHarvestPresentation(Context context, LandPlant data) {
        String redPacketLabel;
        String stolenRedPacketLabel;
        String coinLabel;
        String stolenCoinLabel;
        String shardLabel;
        Intrinsics.checkNotNullParameter(data, "data");
        // The raw fields are logged before any conversion, so red packets appear here in cents.
        Log.d("WorldLandClaim", "harvest coin=" + data.getCoinNum() + " green=" + data.getGreenNum() + " redPacket=" + data.getRedPacketNum() + " shard=" + data.getShardNum() + " stolenCoin=" + data.getStealCoin() + " stolenGreen=" + data.getStealGreen() + " stolenRedPacket=" + data.getStealRedPacket() + " stolenShard=" + data.getStealShard());
        long greenNum = data.getGreenNum();
        // Gained red packets arrive in cents and are divided here, so 250 becomes 2.5, while the
        // stolen red packet count stays in cents and AssetFormatter turns 250 into "2.50".
        double redPacketNum = data.getRedPacketNum() / 100.0d;
        long coinNum = data.getCoinNum();
        // Shards are held as a double, so a gained 3 shards prints as +3.0, while stolen shards go
        // through formatAmount as a long and print as +3.
        double shardNum = data.getShardNum();
        long stealRedPacket = data.getStealRedPacket();
        long stealCoin = data.getStealCoin();
        long stealGreen = data.getStealGreen();
        double stealShard = data.getStealShard();
        // Both lists fill in a fixed order (red packet, coin, shard, green), and a kind gets a row
        // only when its amount is positive, so zero or negative amounts add nothing.
        List resourceItems = new ArrayList();
        List stolenResourceItems = new ArrayList();
        // The check runs on the divided value, so a single cent still passes as 0.01.
        if (redPacketNum > 0.0d) {
            int iconRes = DrawableRes.iconRedPacket;
            if (context == null || (redPacketLabel = context.getString(StringRes.labelRedPacket)) == null) {
                redPacketLabel = "";
            }
            resourceItems.add(new ResourceItemData(iconRes, redPacketLabel, "+" + FormatUtils.formatNumber(Double.valueOf(redPacketNum), "0.00"), ColorKt.Color(4294916902L), null));
        }
        if (stealRedPacket > 0) {
            int iconRes = DrawableRes.iconRedPacket;
            if (context == null || (stolenRedPacketLabel = context.getString(StringRes.labelRedPacket)) == null) {
                stolenRedPacketLabel = "";
            }
            stolenResourceItems.add(new ResourceItemData(iconRes, stolenRedPacketLabel, "+" + AssetFormatter.INSTANCE.formatAmount(AssetType.RED_PACKET, stealRedPacket), ColorKt.Color(4294916902L), null));
        }
        if (coinNum > 0) {
            int iconRes = DrawableRes.iconCoin;
            if (context == null || (coinLabel = context.getString(StringRes.labelCoin)) == null) {
                coinLabel = "";
            }
            resourceItems.add(new ResourceItemData(iconRes, coinLabel, "+" + coinNum, ColorKt.Color(4292971008L), null));
        }
        if (stealCoin > 0) {
            int iconRes = DrawableRes.iconCoin;
            if (context == null || (stolenCoinLabel = context.getString(StringRes.labelCoin)) == null) {
                stolenCoinLabel = "";
            }
            stolenResourceItems.add(new ResourceItemData(iconRes, stolenCoinLabel, "+" + AssetFormatter.INSTANCE.formatAmount(AssetType.COIN, stealCoin), ColorKt.Color(4292971008L), null));
        }
        if (shardNum > 0.0d) {
            int iconRes = DrawableRes.iconShard;
            if (context == null || (shardLabel = context.getString(StringRes.labelShard)) == null) {
                shardLabel = "";
            }
            resourceItems.add(new ResourceItemData(iconRes, shardLabel, "+" + shardNum, ColorKt.Color(4278190080L), null));
        }
        if (stealShard > 0.0d) {
            int iconRes = DrawableRes.iconShard;
            String stolenShardLabel = context != null ? context.getString(StringRes.labelShard) : null;
            if (stolenShardLabel == null) {
                stolenShardLabel = "";
            }
            // The cast drops any fraction: 2.9 stolen shards shows as +2.
            stolenResourceItems.add(new ResourceItemData(iconRes, stolenShardLabel, "+" + AssetFormatter.INSTANCE.formatAmount(AssetType.SHARD, (long) stealShard), ColorKt.Color(4278190080L), null));
        }
        if (greenNum > 0) {
            int iconRes = DrawableRes.iconGreen;
            String greenLabel = context != null ? context.getString(StringRes.labelGreen) : null;
            if (greenLabel == null) {
                greenLabel = "";
            }
            resourceItems.add(new ResourceItemData(iconRes, greenLabel, "+" + greenNum, ColorKt.Color(4281638708L), null));
        }
        if (stealGreen > 0) {
            int iconRes = DrawableRes.iconGreen;
            String stolenGreenLabel = context != null ? context.getString(StringRes.labelGreen) : null;
            if (stolenGreenLabel == null) {
                stolenGreenLabel = "";
            }
            stolenResourceItems.add(new ResourceItemData(iconRes, stolenGreenLabel, "+" + AssetFormatter.INSTANCE.formatAmount(AssetType.GREEN, stealGreen), ColorKt.Color(4281638708L), null));
        }
        // The summary lists gained amounts only, in green, red packet, coin, shard order, which
        // differs from the row order; stolen amounts never appear in it.
        StringBuilder summary = new StringBuilder();
        summary.append((context != null ? context.getString(StringRes.harvestTitle) : "") + ":");
        if (greenNum > 0) {
            summary.append(" " + (context != null ? context.getString(StringRes.labelGreen) : "") + greenNum);
        }
        if (redPacketNum > 0.0d) {
            // This uses a separate red-packet value label rather than the one on the red packet
            // row.
            summary.append(" " + (context != null ? context.getString(StringRes.labelRedPacketValue) : "") + FormatUtils.formatNumber(Double.valueOf(redPacketNum), "0.00"));
        }
        if (coinNum > 0) {
            summary.append(" " + (context != null ? context.getString(StringRes.labelCoin) : "") + coinNum);
        }
        if (shardNum > 0.0d) {
            summary.append(" " + (context != null ? context.getString(StringRes.labelShard) : "") + shardNum);
        }
        summary.append(".");
        String message = summary.toString();
        // Steal count example: a server count of 3 gives 3 whatever the rows are; a count of 0 or
        // below gives 1 when any stolen row was added and 0 otherwise.
        return new HarvestPresentation(message, resourceItems, stolenResourceItems, data.getNewbieRound(), data.getStealCount() > 0 ? data.getStealCount() : !stolenResourceItems.isEmpty() ? 1 : 0);
    }

    /**
     * A null userLandList gives nine unavailable, unplanted snapshots, round id 0, matured false,
     * an empty limit message, and start and maturity both equal to fallbackEpoch.
     */
    public final HarvestSummary buildLandState(UserLandList userLandList, long fallbackEpoch) {
        Map landStatuses = new LinkedHashMap();
        List landList = userLandList != null ? userLandList.getLandList() : null;
        if (landList == null) {
            landList = CollectionsKt.emptyList();
        }
        Iterator landIterator = landList.iterator();
        while (landIterator.hasNext()) {
            UserLandList.LandItem landItem = (UserLandList.LandItem) landIterator.next();
            // Server land numbers are 1-based and become 0-based keys, so land 1 maps to slot 0; a
            // repeated land number keeps the last status seen.
            landStatuses.put(Integer.valueOf(landItem.getLandNum() - 1), Integer.valueOf(landItem.getStatus()));
        }
        // Land slots are indexed 0..8.
        Iterable landIndices = new IntRange(0, 8);
        Map availableByIndex = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(landIndices, 10)), 16));
        for (Object index : landIndices) {
            Integer status = (Integer) landStatuses.get(Integer.valueOf(((Number) index).intValue()));
            // A slot counts as available only when its status is exactly 0; slots missing from the
            // list do not count, and keys outside 0..8 are never looked up.
            availableByIndex.put(index, Boolean.valueOf(status != null && status.intValue() == 0));
        }
        List landPlantList = userLandList != null ? userLandList.getLandPlantList() : null;
        if (landPlantList == null) {
            landPlantList = CollectionsKt.emptyList();
        }
        Map plantsByIndex = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(landPlantList, 10)), 16));
        Iterator plantIterator = landPlantList.iterator();
        while (plantIterator.hasNext()) {
            Object next = plantIterator.next();
            // Plants are keyed the same 1-based-to-0-based way; two plants on one land keep the
            // later one, and only presence is used below.
            plantsByIndex.put(Integer.valueOf(((UserLandList.LandPlantItem) next).getLandNum() - 1), next);
        }
        AltaTorState altaTor = userLandList != null ? userLandList.getAltaTor() : null;
        // A round start from altaTor wins; otherwise the earliest plant begin time is used, and a
        // plant without a valid begin time counts as fallbackEpoch.
        Long normalizedStart = normalizeEpoch(altaTor != null ? altaTor.getStartAtEpoch() : 0L);
        long startAt;
        if (normalizedStart != null) {
            startAt = normalizedStart.longValue();
        } else {
            // Without a round start, the earliest plant begin time is used.
            Long earliest;
            Iterator beginIterator = landPlantList.iterator();
            if (beginIterator.hasNext()) {
                UserLandList.LandPlantItem plant = (UserLandList.LandPlantItem) beginIterator.next();
                Long begin = INSTANCE.normalizeEpoch(plant.getGrowBeginDt());
                // Example: begins 0 and 500 with fallbackEpoch 300 give 300, because the unset 0
                // is replaced by the fallback before the minimum is taken.
                earliest = Long.valueOf(begin != null ? begin.longValue() : fallbackEpoch);
                while (beginIterator.hasNext()) {
                    UserLandList.LandPlantItem nextPlant = (UserLandList.LandPlantItem) beginIterator.next();
                    Long nextBegin = INSTANCE.normalizeEpoch(nextPlant.getGrowBeginDt());
                    long candidate = nextBegin != null ? nextBegin.longValue() : fallbackEpoch;
                    if (earliest.compareTo(Long.valueOf(candidate)) > 0) {
                        earliest = Long.valueOf(candidate);
                    }
                }
            } else {
                earliest = null;
            }
            startAt = earliest != null ? earliest.longValue() : fallbackEpoch;
        }
        Long normalizedMature = normalizeEpoch(altaTor != null ? altaTor.getMatureAtEpoch() : 0L);
        long matureAt;
        if (normalizedMature != null) {
            matureAt = normalizedMature.longValue();
        } else {
            // Without a round maturity time, the latest plant end time is used.
            Long latest;
            Iterator endIterator = landPlantList.iterator();
            if (endIterator.hasNext()) {
                UserLandList.LandPlantItem plant = (UserLandList.LandPlantItem) endIterator.next();
                Long end = INSTANCE.normalizeEpoch(plant.getGrowEndDt());
                // Example: ends 0 and 900 with fallbackEpoch 1000 give 1000, since the unset end
                // counts as the fallback and wins the maximum.
                latest = Long.valueOf(end != null ? end.longValue() : fallbackEpoch);
                while (endIterator.hasNext()) {
                    UserLandList.LandPlantItem nextPlant = (UserLandList.LandPlantItem) endIterator.next();
                    Long nextEnd = INSTANCE.normalizeEpoch(nextPlant.getGrowEndDt());
                    long candidate = nextEnd != null ? nextEnd.longValue() : fallbackEpoch;
                    if (latest.compareTo(Long.valueOf(candidate)) < 0) {
                        latest = Long.valueOf(candidate);
                    }
                }
            } else {
                latest = null;
            }
            matureAt = latest != null ? latest.longValue() : fallbackEpoch;
        }
        boolean matured;
        if (altaTor != null) {
            // When round state is present, its matured flag or a status of 1 or more marks the
            // round matured, and plant completion is not consulted.
            matured = altaTor.getMatured() || altaTor.getStatus() >= 1;
        } else {
            matured = false;
            // Without round state, a single plant whose isComplete equals 1 is enough.
            for (Object plant : landPlantList) {
                if (((UserLandList.LandPlantItem) plant).isComplete() == 1) {
                    matured = true;
                    break;
                }
            }
        }
        String dailyLimitMessage = altaTor != null ? altaTor.getDailyLimitMessage() : null;
        // A non-null message implies altaTor is non-null, because the message was read from it.
        // The message is kept only when the daily limit is reached and StringsKt.isBlank is false for it;
        // otherwise the summary carries "".
        if (dailyLimitMessage == null || !altaTor.getDailyLimitReached() || StringsKt.isBlank(dailyLimitMessage)) {
            dailyLimitMessage = null;
        }
        // The summary never holds null here; an empty string means there is no message to show.
        String limitMessage = dailyLimitMessage == null ? "" : dailyLimitMessage;
        // The round id is 0 when there is no round state.
        long roundId = altaTor != null ? altaTor.getRoundId() : 0L;
        // Maturity is raised to the start when it is earlier, so the interval never runs
        // backwards: start 500 with maturity 400 gives 500 for both.
        long clampedMatureAt = RangesKt.coerceAtLeast(matureAt, startAt);
        Iterable snapshotIndices = new IntRange(0, 8);
        ArrayList snapshots = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshotIndices, 10));
        Iterator indexIterator = snapshotIndices.iterator();
        while (indexIterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) indexIterator).nextInt();
            // Each of the nine snapshots carries its slot index, whether its land status was 0,
            // and whether any plant sits on it.
            snapshots.add(new AltaTorLandSnapshot(index, Intrinsics.areEqual(availableByIndex.get(Integer.valueOf(index)), Boolean.TRUE), plantsByIndex.containsKey(Integer.valueOf(index))));
        }
        return new HarvestSummary(roundId, startAt, clampedMatureAt, matured, snapshots, limitMessage);
    }

    /**
     * The Context is fetched through contextProvider only when a callback runs, so it may be null
     * by then and the UI steps check for it.
     */
    public final void claimLand(final AltaTorClaimCommand command, final AltaTorController module, final Function0 contextProvider, final Function2 onHarvested, final Function1 onFailed) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        Intrinsics.checkNotNullParameter(onHarvested, "onHarvested");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        BaseRequestBody.LandRecive landRecive = new BaseRequestBody.LandRecive();
        // Slot index 0 goes out as landNum 1, the inverse of the minus one in buildLandState.
        landRecive.landNum = command.getLandIndex() + 1;
        landRecive.idempotencyKey = command.getIdempotencyKey();
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().landRecive(landRecive), new BaseHttpObserver() {
            @Override
            public void showError(String error) {
                // The controller learns of the failure first, keyed by the same idempotency key
                // that was sent, before any toast or callback.
                module.onClaimResult(command.getIdempotencyKey(), false);
                Log.d("WorldLandClaim", "claim failed: " + error);
                Context context = (Context) contextProvider.invoke();
                // A round-not-matured error does not reach onFailed: after an optional toast, the
                // controller is asked to resubmit the claim.
                if (WorldFragmentKt.isRoundNotMatured(error)) {
                    if (context != null) {
                        Toast.makeText(context, context.getString(StringRes.msgRoundNotMatured), Toast.LENGTH_SHORT).show();
                    }
                    module.resubmitClaim();
                    return;
                }
                Function1 failedCallback = onFailed;
                String failureMessage = error;
                // A null error is replaced by the localized claim-failed text when a Context is
                // available.
                if (error == null) {
                    failureMessage = context != null ? context.getString(StringRes.msgClaimFailed) : null;
                }
                failedCallback.invoke(String.valueOf(failureMessage));
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Success is reported to the controller before any UI work, matching the order in
                // showError.
                module.onClaimResult(command.getIdempotencyKey(), true);
                Context context = (Context) contextProvider.invoke();
                if (context != null) {
                    // Both the page check and the cache clear need a Context and are skipped
                    // without one.
                    AlivePageHelper.INSTANCE.checkAlive(context);
                }
                if (context != null) {
                    CacheUtils.INSTANCE.clear(context);
                }
                String message = ((LandPlant) t.getData()).getMessage();
                // The same rule as the round limit message applies: the toast shows only when the
                // daily limit is reached and StringsKt.isBlank is false.
                String msg = (message == null || !((LandPlant) t.getData()).getDailyLimitReached() || StringsKt.isBlank(message)) ? null : message;
                // The toast needs both a message that passed the check above and a live Context.
                if (msg != null && context != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                Function2 harvestedCallback = onHarvested;
                Object data = t.getData();
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                LandHarvestHelper helper = LandHarvestHelper.INSTANCE;
                Object presentationData = t.getData();
                Intrinsics.checkNotNullExpressionValue(presentationData, "getData(...)");
                // onHarvested receives the raw LandPlant first and its presentation second, built
                // with the same possibly null Context.
                harvestedCallback.invoke(data, helper.buildHarvestPresentation(context, (LandPlant) presentationData));
            }
        });
    }
}
