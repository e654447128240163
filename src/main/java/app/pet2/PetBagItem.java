/*
 * Immutable record of one bag entry: two nullable strings for icon and name, and seven ints.
 * equals, hashCode and toString each use all nine fields in constructor order.
 */
package app.pet2;

import kotlin.jvm.internal.Intrinsics;

public final class PetBagItem {
    private final String icon;
    private final String name;
    private final int count;
    private final int backpackId;
    private final int isUse;
    private final int counterCate;
    private final int dataCate;
    private final int dataId;
    private final int goodsEffect;

    /**
     * No null checks: icon and name may be null and are compared and hashed null-safely below.
     */
    public PetBagItem(String icon, String name, int count, int backpackId, int isUse, int counterCate, int dataCate, int dataId, int goodsEffect) {
        this.icon = icon;
        this.name = name;
        this.count = count;
        this.backpackId = backpackId;
        this.isUse = isUse;
        this.counterCate = counterCate;
        this.dataCate = dataCate;
        this.dataId = dataId;
        this.goodsEffect = goodsEffect;
    }

    public final int getBackpackId() {
        return this.backpackId;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getCounterCate() {
        return this.counterCate;
    }

    public final int getDataCate() {
        return this.dataCate;
    }

    public final int getDataId() {
        return this.dataId;
    }

    public final int getGoodsEffect() {
        return this.goodsEffect;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PetBagItem) {
                PetBagItem petBagItem = (PetBagItem) o;
                // Intrinsics.areEqual treats two null icons, or two null names, as equal, so such
                // items still match when every other field agrees.
                if (Intrinsics.areEqual(this.icon, petBagItem.icon) && Intrinsics.areEqual(this.name, petBagItem.name) && this.count == petBagItem.count && this.backpackId == petBagItem.backpackId && this.isUse == petBagItem.isUse && this.counterCate == petBagItem.counterCate && this.dataCate == petBagItem.dataCate && this.dataId == petBagItem.dataId && this.goodsEffect == petBagItem.goodsEffect) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null icon or name contributes 0.
        String text = this.icon;
        int nameHash = 0;
        int result;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result *= 31;
        text = this.name;
        if (text != null) {
            nameHash = text.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field in constructor
        // order, and Integer.hashCode(x) is x itself. With icon and name null, count 1 and every
        // other int 0, the hash is 31^6 = 887,503,681; larger values wrap in int arithmetic.
        return (((((((result + nameHash) * 31 + java.lang.Integer.hashCode(this.count)) * 31 + java.lang.Integer.hashCode(this.backpackId)) * 31 + java.lang.Integer.hashCode(this.isUse)) * 31 + java.lang.Integer.hashCode(this.counterCate)) * 31 + java.lang.Integer.hashCode(this.dataCate)) * 31 + java.lang.Integer.hashCode(this.dataId)) * 31 + java.lang.Integer.hashCode(this.goodsEffect);
    }

    @Override
    public String toString() {
        String icon = this.icon;
        String name = this.name;
        int count = this.count;
        int backpackId = this.backpackId;
        int isUse = this.isUse;
        int counterCate = this.counterCate;
        int dataCate = this.dataCate;
        int dataId = this.dataId;
        int goodsEffect = this.goodsEffect;
        // Lists the fields in constructor order; a null string is printed as the word null.
        StringBuilder builder = new StringBuilder();
        builder.append("PetBagItem(icon=");
        builder.append(icon);
        builder.append(", name=");
        builder.append(name);
        builder.append(", count=");
        builder.append(count);
        builder.append(", backpackId=");
        builder.append(backpackId);
        builder.append(", isUse=");
        builder.append(isUse);
        builder.append(", counterCate=");
        builder.append(counterCate);
        builder.append(", dataCate=");
        builder.append(dataCate);
        builder.append(", dataId=");
        builder.append(dataId);
        builder.append(", goodsEffect=");
        builder.append(goodsEffect);
        builder.append(")");
        return builder.toString();
    }
}
