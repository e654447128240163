/*
 * Builds display titles for pet items and resolves skill icons. buildItemTitle joins the trimmed
 * name and nickname. For skill-level items it appends a percentage that formatPercent derives from
 * a value in hundredths. resolveSkillIcon maps a short skill name through a fixed code table into
 * SkillGrowthCatalog, and returns a default drawable whenever a step finds nothing.
 */
package app.pet;

import app.resources.DrawableRes;

import app.skill.SkillGrowthCatalog;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PetSkillFormatter {
    public static final PetSkillFormatter INSTANCE = new PetSkillFormatter();

    /**
     * Keys are upper-case. resolveSkillIcon trims and upper-cases its input with Locale.ROOT, so "
     * seal " finds 1102.
     */
    private static final Map<String, Integer> SKILL_CODES = MapsKt.mapOf(
        TuplesKt.to("SEAL", 1102),
        TuplesKt.to("TAKE", 1106),
        TuplesKt.to("SILENCE", 1104),
        TuplesKt.to("BLESSING", 1103),
        TuplesKt.to("EXPEL", 1101)
    );

    private PetSkillFormatter() {}

    public String buildItemTitle(
        String name,
        String nickname,
        boolean isSkillLevel,
        int value,
        Function1<String, String> skillPercentFormatter
    ) {
        String baseName = name != null ? StringsKt.trim((CharSequence) name).toString() : "";
        String displayName = nickname != null ? StringsKt.trim((CharSequence) nickname).toString() : "";
        String title;
        // Both non-empty gives "name：nickname" with a full-width colon. Only one non-empty gives
        // that one alone. Neither gives an empty title, which never gets a suffix.
        if (baseName.length() > 0 && displayName.length() > 0) {
            title = baseName + "：" + displayName;
        } else if (displayName.length() > 0) {
            title = displayName;
        } else {
            title = baseName;
        }
        String percentText = formatPercent(value);
        if (isSkillLevel && percentText != null && title.length() > 0) {
            // The caller's formatter receives the bare number text, such as "1.5". A null
            // formatter, or a null result from it, falls back to the built-in suffix text.
            String suffix = skillPercentFormatter != null ? skillPercentFormatter.invoke(percentText) : null;
            if (suffix == null) {
                suffix = "技能加成 " + percentText + "%";
            }
            title += "（" + suffix + "）";
        }
        return title;
    }

    public String formatPercent(int value) {
        // value is in hundredths and must lie in 50..2000 inclusive. For example, 150 gives "1.5",
        // 200 gives "2", 2000 gives "20" and 49 gives null. toPlainString keeps the stripped 2000
        // from printing as "2E+1".
        if (value < 50 || value > 2000) return null;
        return BigDecimal.valueOf(value)
            .movePointLeft(2)
            .stripTrailingZeros()
            .toPlainString();
    }

    public int resolveSkillIcon(String shortName) {
        String key = shortName != null
            ? StringsKt.trim((CharSequence) shortName).toString().toUpperCase(Locale.ROOT)
            : null;
        Integer code = SKILL_CODES.get(key);
        if (code != null) {
            // An unknown or null name finds no code and goes straight to the default. A code whose
            // catalog result is null also falls back to the default.
            Integer icon = SkillGrowthCatalog.INSTANCE.getCostFor(code, false);
            if (icon != null) {
                return icon;
            }
        }
        return DrawableRes.defaultSkillIcon;
    }
}
