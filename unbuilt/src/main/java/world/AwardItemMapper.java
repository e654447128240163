package world;

import android.content.Context;

import Ca.q_2;
import G0.w0_2;
import G0.y0_2;
import ma.l_2;
import ma.t_2;
import app.redpacket.ResourceItemData;
import app.resources.DrawableRes;
import resources.StringRes;

public final class AwardItemMapper {
    public static final AwardItemMapper INSTANCE = new AwardItemMapper();

    private AwardItemMapper() {
    }

    /**
     * Builds the icon row for one award. Unlike buildHarvestPresentation, this needs a non-null
     * context for the label.
     */
    public final ResourceItemData buildAwardItem(Context context, WorldStealAward award) {
        t_2 style;
        q_2.h(context, "context");
        q_2.h(award, "award");
        // Each asset maps to (icon, label, color).
        switch (award.getAsset().ordinal()) {
            case 0:
                style = new t_2(Integer.valueOf(DrawableRes.iconGreen), Integer.valueOf(StringRes.labelGreen), w0_2.h(y0_2.d(4281638708L)));
                break;
            case 1:
                style = new t_2(Integer.valueOf(DrawableRes.iconCoin), Integer.valueOf(StringRes.labelCoin), w0_2.h(y0_2.d(4292971008L)));
                break;
            case 2:
                style = new t_2(Integer.valueOf(DrawableRes.iconShard), Integer.valueOf(StringRes.labelShard), w0_2.h(y0_2.d(4278190080L)));
                break;
            case 3:
                style = new t_2(Integer.valueOf(DrawableRes.iconRedPacket), Integer.valueOf(StringRes.labelRedPacket), w0_2.h(y0_2.d(4294916902L)));
                break;
            default:
                // Only reached if AssetType gains a constant beyond the four handled here.
                throw new l_2();
        }
        int iconRes = ((Number) style.a()).intValue();
        int labelRes = ((Number) style.b()).intValue();
        long color = ((w0_2) style.c()).v();
        String label = context.getString(labelRes);
        q_2.g(label, "getString(...)");
        // The amount goes through formatAmountInt, so a red packet award of 250 shows as "+2.50".
        return new ResourceItemData(iconRes, label, "+" + AssetFormatter.INSTANCE.formatAmountInt(award.getAsset(), award.getAmount()), color, null);
    }
}
