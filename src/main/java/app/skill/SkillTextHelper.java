/*
 * Text helpers for skill prompts, held in a single shared INSTANCE: finding where a phrase sits in
 * displayed text, and building the prompt lines shown for each effect type from a skill's level
 * config.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.resources.R;
import kotlin.collections.CollectionsKt;

import com.jalvivo.uniya.network.basbean.LevelConfigRes;

import java.util.List;

public final class SkillTextHelper {
    public static final SkillTextHelper INSTANCE = new SkillTextHelper();

    private SkillTextHelper() {
    }

    /**
     * Returns the index range of the first case-sensitive match; for text "Gain 30 shield" and
     * phrase "30" it returns 5..6.
     */
    public final IntRange findRange(String text, String phrase) {
        int start;
        Intrinsics.checkNotNullParameter(text, "text");
        // A null or empty phrase, or a phrase not found in the text, gives null instead of a
        // range.
        if (phrase == null || phrase.length() == 0 || (start = StringsKt.indexOf(text, phrase, 0, false)) < 0) {
            return null;
        }
        // until makes the end exclusive, so the range covers exactly the phrase's characters.
        return RangesKt.until(start, start + phrase.length());
    }

    /**
     * Returns one or two lines for effect types 1101 to 1106 and an empty list for any other type.
     */
    public final List buildPromptLines(int effectType, LevelConfigRes skill) {
        // A null skill gives 0 for both numbers, so the lines still build and show 0.
        int duration = skill != null ? skill.getSkillTime() : 0;
        // The value is shown as a magnitude, so a skillVal of -15 is displayed as 15.
        int value = Math.abs(skill != null ? skill.getSkillVal() : 0);
        switch (effectType) {
            case 1101:
                return CollectionsKt.listOf((Object[]) new SkillEffectPromptLine[]{new SkillEffectPromptLine(R.string.skill_effect_reveal_value, Integer.valueOf(duration)), new SkillEffectPromptLine(R.string.skill_effect_shield_value, Integer.valueOf(value))});
            case 1102:
                // The second line has nothing to highlight, so it passes null.
                return CollectionsKt.listOf((Object[]) new SkillEffectPromptLine[]{new SkillEffectPromptLine(R.string.skill_effect_divination_value, Integer.valueOf(duration)), new SkillEffectPromptLine(R.string.skill_effect_direction_value, null)});
            case 1103:
                return CollectionsKt.listOf(new SkillEffectPromptLine(R.string.skill_effect_purify_value, Integer.valueOf(value)));
            case 1104:
                return CollectionsKt.listOf((Object[]) new SkillEffectPromptLine[]{new SkillEffectPromptLine(R.string.skill_effect_truth_value, Integer.valueOf(duration)), new SkillEffectPromptLine(R.string.skill_effect_guard_value, Integer.valueOf(value))});
            case 1105:
                return CollectionsKt.listOf((Object[]) new SkillEffectPromptLine[]{new SkillEffectPromptLine(R.string.skill_effect_insight_value, Integer.valueOf(duration)), new SkillEffectPromptLine(R.string.skill_effect_time_value, Integer.valueOf(value))});
            case 1106:
                return CollectionsKt.listOf(new SkillEffectPromptLine(R.string.skill_effect_courage_value, Integer.valueOf(value)));
            default:
                return CollectionsKt.emptyList();
        }
    }
}
