/*
 * Maps a pet's rarity, pet style and egg style to one of 32 egg drawables, with a default for
 * anything else. Only the egg style is clamped before lookup. Rarity and pet style are used as
 * given, so only rarity 1–4 with pet style 1–2 finds a specific drawable.
 */
package app.pet;

import app.resources.DrawableRes;

import kotlin.Triple;
import kotlin.ranges.RangesKt;

/**
 * 宠物蛋资源解析
 */
public final class PetEggResolver {
    public static final PetEggResolver INSTANCE = new PetEggResolver();

    private PetEggResolver() {}

    public int resolveEggName(int rarity, int petStyle, int eggStyle) {
        int style = petStyle;
        // The clamp keeps any egg style inside 1..4: 0 becomes 1 and 7 becomes 4. An out-of-range
        // egg style therefore gets the nearest variant rather than the default.
        int style2 = RangesKt.coerceIn(eggStyle, 1, 4);
        // Triple equality compares its components with equals, and boxed Integers compare by
        // value. A freshly built Triple therefore matches each literal Triple below.
        Triple<Integer, Integer, Integer> key = new Triple<>(rarity, style, style2);
        // Each (rarity, style, eggStyle) combination appears once, ordered rarity first, then pet
        // style, then egg style. The first match returns, so the order of the checks does not
        // change the result.
        if (key.equals(new Triple<>(1, 1, 1))) return DrawableRes.petEgg_1_1_1;
        if (key.equals(new Triple<>(1, 1, 2))) return DrawableRes.petEgg_1_1_2;
        if (key.equals(new Triple<>(1, 1, 3))) return DrawableRes.petEgg_1_1_3;
        if (key.equals(new Triple<>(1, 1, 4))) return DrawableRes.petEgg_1_1_4;
        if (key.equals(new Triple<>(1, 2, 1))) return DrawableRes.petEgg_1_2_1;
        if (key.equals(new Triple<>(1, 2, 2))) return DrawableRes.petEgg_1_2_2;
        if (key.equals(new Triple<>(1, 2, 3))) return DrawableRes.petEgg_1_2_3;
        if (key.equals(new Triple<>(1, 2, 4))) return DrawableRes.petEgg_1_2_4;
        if (key.equals(new Triple<>(2, 1, 1))) return DrawableRes.petEgg_2_1_1;
        if (key.equals(new Triple<>(2, 1, 2))) return DrawableRes.petEgg_2_1_2;
        if (key.equals(new Triple<>(2, 1, 3))) return DrawableRes.petEgg_2_1_3;
        if (key.equals(new Triple<>(2, 1, 4))) return DrawableRes.petEgg_2_1_4;
        if (key.equals(new Triple<>(2, 2, 1))) return DrawableRes.petEgg_2_2_1;
        if (key.equals(new Triple<>(2, 2, 2))) return DrawableRes.petEgg_2_2_2;
        if (key.equals(new Triple<>(2, 2, 3))) return DrawableRes.petEgg_2_2_3;
        if (key.equals(new Triple<>(2, 2, 4))) return DrawableRes.petEgg_2_2_4;
        if (key.equals(new Triple<>(3, 1, 1))) return DrawableRes.petEgg_3_1_1;
        if (key.equals(new Triple<>(3, 1, 2))) return DrawableRes.petEgg_3_1_2;
        if (key.equals(new Triple<>(3, 1, 3))) return DrawableRes.petEgg_3_1_3;
        if (key.equals(new Triple<>(3, 1, 4))) return DrawableRes.petEgg_3_1_4;
        if (key.equals(new Triple<>(3, 2, 1))) return DrawableRes.petEgg_3_2_1;
        if (key.equals(new Triple<>(3, 2, 2))) return DrawableRes.petEgg_3_2_2;
        if (key.equals(new Triple<>(3, 2, 3))) return DrawableRes.petEgg_3_2_3;
        if (key.equals(new Triple<>(3, 2, 4))) return DrawableRes.petEgg_3_2_4;
        if (key.equals(new Triple<>(4, 1, 1))) return DrawableRes.petEgg_4_1_1;
        if (key.equals(new Triple<>(4, 1, 2))) return DrawableRes.petEgg_4_1_2;
        if (key.equals(new Triple<>(4, 1, 3))) return DrawableRes.petEgg_4_1_3;
        if (key.equals(new Triple<>(4, 1, 4))) return DrawableRes.petEgg_4_1_4;
        if (key.equals(new Triple<>(4, 2, 1))) return DrawableRes.petEgg_4_2_1;
        if (key.equals(new Triple<>(4, 2, 2))) return DrawableRes.petEgg_4_2_2;
        if (key.equals(new Triple<>(4, 2, 3))) return DrawableRes.petEgg_4_2_3;
        if (key.equals(new Triple<>(4, 2, 4))) return DrawableRes.petEgg_4_2_4;
        // Reached when rarity is outside 1..4 or pet style is outside 1..2, for example (5, 1, 2)
        // or (1, 3, 1). The egg style can never cause this, because it was clamped.
        return DrawableRes.petEggDefault;
    }
}
