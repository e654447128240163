package world;

import java.math.BigDecimal;
import java.math.RoundingMode;

import Ca.q_2;

public final class AssetFormatter {
    public static final AssetFormatter INSTANCE = new AssetFormatter();

    private AssetFormatter() {
    }

    public final String formatAmountInt(AssetType asset, int amount) {
        q_2.h(asset, "asset");
        return formatAmount(asset, amount);
    }

    public final String formatAmount(AssetType asset, long amount) {
        q_2.h(asset, "asset");
        switch (asset) {
            case RED_PACKET: {
                // Red packet amounts are stored in cents.
                String plain = new BigDecimal(amount).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
                q_2.g(plain, "toPlainString(...)");
                return plain;
            }
            default:
                // Every other asset prints the whole amount unchanged.
                return String.valueOf(amount);
        }
    }
}
