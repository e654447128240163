package world;

import app.pet.ItemTypeResolver;

public final class OtherPetFoodRules {
    public static final OtherPetFoodRules INSTANCE = new OtherPetFoodRules();

    private OtherPetFoodRules() {
    }

    /**
     * Null counts as "not one".
     */
    public final boolean isNotOne(Integer counterCate) {
        return counterCate == null || counterCate.intValue() != 1;
    }

    public final boolean canFeed(int dataCate, int counterCate, int goodsSub, String goodsTag, int count) {
        // A dataCate of 0 is passed on as 2. The count must be positive before the resolver is
        // consulted. For example, canFeed(0, 3, s, t, 1) asks isOtherItem(2, 3, s, t), while a
        // count of 0 returns false.
        int effectiveCounterCate = dataCate == 0 ? 2 : dataCate;
        return count > 0 && ItemTypeResolver.INSTANCE.isOtherItem(effectiveCounterCate, counterCate, goodsSub, goodsTag);
    }
}
