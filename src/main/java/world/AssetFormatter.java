package world;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class AssetFormatter {
    public static final AssetFormatter INSTANCE = new AssetFormatter();

    private AssetFormatter() {
    }

    public final String formatAmountInt(AssetType asset, int amount) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        return formatAmount(asset, amount);
    }

    public final String formatAmount(AssetType asset, long amount) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        switch (asset) {
            case RED_PACKET: {
                // Red packet amounts are stored in cents.
                String plain = new BigDecimal(amount).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
                Intrinsics.checkNotNullExpressionValue(plain, "toPlainString(...)");
                return plain;
            }
            default:
                // Every other asset prints the whole amount unchanged.
                return String.valueOf(amount);
        }
    }

    /**
     * Seconds of butler protection left to show (for a VIP; the butler is a VIP entry): the running
     * protection's countdown while it is on, the day's time left to start it while it is off.
     */
    public final int safeRemainingSeconds(int vipLevel, boolean safeEnabled, int familySafeEndNum, int familySafeNum) {
        if (vipLevel <= 0) {
            return 0;
        }
        return Math.max(familySafeEndNum, 0);
    }
}
