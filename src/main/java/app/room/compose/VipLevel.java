/*
 * Maps each VIP tier to a numeric level and a display label resource, with levels 0 to 3 following
 * declaration order so that each level equals its constant's ordinal.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources.ResourceIds2;

enum VipLevel {
    Default(0, ResourceIds2.vipDefaultLabel),
    Silver(1, ResourceIds2.vipSilverLabel),
    Gold(2, ResourceIds2.vipGoldLabel),
    BlackGold(3, ResourceIds2.vipBlackGoldLabel);

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    private final int label;
    private final int level;

    private VipLevel(int level, int label) {
        this.level = level;
        this.label = label;
    }

    public final int getLabel() {
        return this.label;
    }

    public final int getLevel() {
        return this.level;
    }
}
