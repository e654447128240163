/*
 * Turns one steal award into a display row. The asset picks an icon, a label string and a color,
 * and the label is resolved through the given Context. The amount is formatted by AssetFormatter
 * and gets a leading plus sign.
 */
package world;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import app.redpacket.ResourceItemData;
import app.resources.DrawableRes;
import resources.StringRes;

public final class AwardItemMapper {
    public static final AwardItemMapper INSTANCE = new AwardItemMapper();

    private AwardItemMapper() {
    }

    public final ResourceItemData buildAwardItem(Context context, WorldStealAward award) {
        Triple style;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(award, "award");
        // Each asset maps to (icon, label, color).
        switch (award.getAsset().ordinal()) {
            // Cases follow AssetType's declaration order (GREEN, COIN, SHARD, RED_PACKET), so
            // reordering the enum would swap icons, labels and colors between assets.
            case 0:
                style = new Triple(Integer.valueOf(DrawableRes.iconGreen), Integer.valueOf(StringRes.labelGreen), bridge.ComposeJ.color(ColorKt.Color(4281638708L)));
                break;
            case 1:
                style = new Triple(Integer.valueOf(DrawableRes.iconCoin), Integer.valueOf(StringRes.labelCoin), bridge.ComposeJ.color(ColorKt.Color(4292971008L)));
                break;
            case 2:
                style = new Triple(Integer.valueOf(DrawableRes.iconShard), Integer.valueOf(StringRes.labelShard), bridge.ComposeJ.color(ColorKt.Color(4278190080L)));
                break;
            case 3:
                style = new Triple(Integer.valueOf(DrawableRes.iconRedPacket), Integer.valueOf(StringRes.labelRedPacket), bridge.ComposeJ.color(ColorKt.Color(4294916902L)));
                break;
            default:
                // A new AssetType entry without a case of its own lands here and throws.
                throw new NoWhenBranchMatchedException();
        }
        int iconRes = ((Number) style.getFirst()).intValue();
        int labelRes = ((Number) style.getSecond()).intValue();
        long color = bridge.ComposeJ.colorValue((Color) style.getThird());
        String label = context.getString(labelRes);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        // RED_PACKET amounts are cents, so 150 shows as +1.50; any other asset prints the int as
        // is, so 150 coins shows as +150.
        return new ResourceItemData(iconRes, label, "+" + AssetFormatter.INSTANCE.formatAmountInt(award.getAsset(), award.getAmount()), color, null);
    }
}
