/*
 * Classifies items by numeric codes and by name, and picks a label drawable for an item type. The
 * label lookup tests type codes before subType, so a special type always wins. The star-stone and
 * awaken checks each pass on any one of three tests: item id, a type/subType pair, or a fixed
 * substring in the name. isOtherItem builds on both checks.
 */
package app.pet;

import app.resources.DrawableRes;

import kotlin.text.StringsKt;

public final class ItemTypeResolver {
    public static final ItemTypeResolver INSTANCE = new ItemTypeResolver();

    private ItemTypeResolver() {}

    // 2001 is the star stone item id, 2003 the awaken item id
    public int resolveItemLabel(int type, int subType) {
        // Type is tested before subType, so type 2001 with subType 2 still gets the star-stone
        // label, not the type-2 label.
        if (type == 2001) return DrawableRes.itemLabelStarStone;
        if (type == 2003) return DrawableRes.itemLabelAwaken;
        if (subType == 1) return DrawableRes.itemLabelType1;
        if (subType == 2) return DrawableRes.itemLabelType2;
        if (subType == 3) return DrawableRes.itemLabelType3;
        return DrawableRes.itemLabelDefault;
    }

    public boolean isOtherItem(int itemType, int subType, int itemId, String itemName) {
        // Since itemType must be 2 here, the itemType == 1 branches inside the two checks cannot
        // match; only the item id or the name can exclude the item.
        return itemType == 2 && !isStarStone(itemType, subType, itemId, itemName) && !isAwakenItem(itemType, subType, itemId, itemName);
    }

    public boolean isStarStone(int itemType, int subType, int itemId, String itemName) {
        // A null name skips the substring test rather than throwing; the match is case-sensitive
        // because ignoreCase is false.
        return itemId == 2001 || (itemType == 1 && subType == 1) || (itemName != null && StringsKt.contains(itemName, "升星石", false));
    }

    public boolean isAwakenItem(int itemType, int subType, int itemId, String itemName) {
        return itemId == 2003 || (itemType == 1 && subType == 5) || (itemName != null && StringsKt.contains(itemName, "唤醒", false));
    }
}
