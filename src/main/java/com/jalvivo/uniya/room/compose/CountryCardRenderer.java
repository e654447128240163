/*
 * Turns a CountrySystemCard into display text with colored names, counts and items, choosing a
 * localized string and a coloring method for each card kind. Most kinds format a string resource
 * and then color values by searching the result for them with applyColorSpans. The multi-receiver
 * gift goes through TemplateFiller and colors by the argument ranges it recorded. PET_LEVEL_UP
 * also fills through TemplateFiller but still colors by search. SUMMON appends a gray hint line to
 * the card's own text, and OTHER returns that text unchanged.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringRes;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.skill.SkillMessageFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;
import android.text.Spanned;

// Builds the colored text of country-system cards. Names are colored either by finding them in the
// rendered string or by the argument ranges recorded by TemplateFiller.
public final class CountryCardRenderer {
    /**
     * Stateless singleton; its only state is the five color ints, parsed from hex once at class
     * load.
     */
    public static final CountryCardRenderer INSTANCE = new CountryCardRenderer();
    private static final int blue = Color.parseColor("#6FA3FF");
    private static final int pink = Color.parseColor("#FF5FD7");
    private static final int teal = Color.parseColor("#3FE0B8");
    private static final int orange = Color.parseColor("#FF9F43");
    private static final int gray = Color.parseColor("#A6A3B8");

    private CountryCardRenderer() {
    }

    // Colors each substring at its next occurrence after the previous match, else at its first occurrence.
    private final CharSequence applyColorSpans(String text, Pair<String, Integer>... spans) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        int searchFrom = 0;
        int i = 0;
        int length = spans.length;
        while (i < length) {
            Pair span = spans[i];
            String substring = (String) span.component1();
            int color = ((Number) span.component2()).intValue();
            if (substring.length() != 0) {
                int index = StringsKt.indexOf(text, substring, searchFrom, false);
                // Retrying from index 0 lets a value that a translated string puts before an
                // earlier value still be colored.
                if (index < 0) {
                    index = StringsKt.indexOf(text, substring, 0, false);
                }
                if (index >= 0) {
                    out.setSpan(new ForegroundColorSpan(color), index, index + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchFrom = index + substring.length();
                }
            }
            i++;
        }
        return out;
    }

    /**
     * Colors by the recorded argument positions instead of searching, so a value is colored where
     * it was inserted even when the same characters also occur elsewhere in the text. An argument
     * index past the list is skipped, and so is an argument whose range is null because its value
     * was empty.
     */
    private final CharSequence applyColorRanges(TemplateFiller.Filled filled, Pair<Integer, Integer>... spans) {
        SpannableStringBuilder out = new SpannableStringBuilder(filled.getText());
        for (Pair pair : spans) {
            int argIndex = ((Number) pair.component1()).intValue();
            int color = ((Number) pair.component2()).intValue();
            IntRange range = (IntRange) CollectionsKt.getOrNull(filled.getArgRanges(), argIndex);
            if (range != null) {
                // IntRange is inclusive, so its last index plus one gives the exclusive end that
                // setSpan expects.
                out.setSpan(new ForegroundColorSpan(color), range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }

    /**
     * Wherever a kind colors its text, the primary name is blue, the second party pink, items and
     * skill codes teal, and levels and counts orange. Throws if context or card is null.
     */
    public final CharSequence buildCardText(Context context, CountrySystemCard card) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(card, "card");
        switch (card.getKind()) {
            case CP:
                String cpText = context.getString(StringRes.country_card_cp, card.getPrimaryName(), card.getSecondaryName());
                Intrinsics.checkNotNullExpressionValue(cpText, "getString(...)");
                return applyColorSpans(cpText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(card.getSecondaryName(), Integer.valueOf(pink)));
            case GUARDIAN:
                String guardianText = context.getString(StringRes.country_card_guardian, card.getPrimaryName(), card.getSecondaryName());
                Intrinsics.checkNotNullExpressionValue(guardianText, "getString(...)");
                return applyColorSpans(guardianText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(card.getSecondaryName(), Integer.valueOf(pink)));
            case GIFT:
                // Only when receiverCount is 2 or more. Arguments 0 to 2 are colored: the sender
                // blue, the receiver count pink and the item teal. The gift count, argument 3,
                // stays uncolored.
                if (card.getReceiverCount() > 1) {
                    String giftMultiTemplate = context.getString(StringRes.country_card_gift_multi);
                    Intrinsics.checkNotNullExpressionValue(giftMultiTemplate, "getString(...)");
                    return applyColorRanges(TemplateFiller.INSTANCE.fill(giftMultiTemplate, new String[]{card.getPrimaryName(), String.valueOf(card.getReceiverCount()), card.getItemName(), String.valueOf(card.getCount())}, false), TuplesKt.to(0, Integer.valueOf(blue)), TuplesKt.to(1, Integer.valueOf(pink)), TuplesKt.to(2, Integer.valueOf(teal)));
                }
                String giftText = context.getString(StringRes.country_card_gift, card.getPrimaryName(), card.getSecondaryName(), card.getItemName(), String.valueOf(card.getCount()));
                Intrinsics.checkNotNullExpressionValue(giftText, "getString(...)");
                return applyColorSpans(giftText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(card.getSecondaryName(), Integer.valueOf(pink)), TuplesKt.to(card.getItemName(), Integer.valueOf(teal)));
            case PET_HATCH:
                String petHatchText = context.getString(StringRes.country_card_pet_hatch, card.getPrimaryName(), String.valueOf(card.getCount()));
                Intrinsics.checkNotNullExpressionValue(petHatchText, "getString(...)");
                // The count is searched for as a bare number, so it is colored at its first
                // occurrence after the name, or at its first occurrence anywhere if none follows.
                return applyColorSpans(petHatchText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(String.valueOf(card.getCount()), Integer.valueOf(orange)));
            case PET_LEVEL_UP:
                String levelUpTemplate = context.getString(StringRes.country_card_pet_level_up);
                Intrinsics.checkNotNullExpressionValue(levelUpTemplate, "getString(...)");
                // collapseSpaces is true, so an empty argument that sits between two spaces in the
                // template leaves a single space.
                String text = TemplateFiller.INSTANCE.fill(levelUpTemplate, new String[]{card.getPrimaryName(), card.getItemName(), String.valueOf(card.getCount())}, true).getText();
                // The level is found only as the literal "Lv." followed by the number; if the
                // filled string has no such text, no orange span is added.
                return applyColorSpans(text, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(card.getItemName(), Integer.valueOf(teal)), TuplesKt.to("Lv." + card.getCount(), Integer.valueOf(orange)));
            case SKILL_BREAKTHROUGH:
                // Falls back to the card's item name, which parseCard fills from skillTitle, when
                // the formatter returns null.
                String codeText = SkillMessageFormatter.instance.getCodeText(context, card.getSkillEffect());
                if (codeText == null) {
                    codeText = card.getItemName();
                }
                if (card.isMaxLevel()) {
                    String skillMaxText = context.getString(StringRes.country_card_skill_max, card.getPrimaryName(), codeText);
                    Intrinsics.checkNotNullExpressionValue(skillMaxText, "getString(...)");
                    return applyColorSpans(skillMaxText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(codeText, Integer.valueOf(teal)));
                }
                // Shows the cost of the stage held in count. For example, count 3 gives (3 - 1) *
                // 5 + 1 = 11, and "Lv.11" is searched for and colored.
                String levelCostText = String.valueOf(CountrySystemCard.companion.levelCost(card.getCount()));
                String breakthroughText = context.getString(StringRes.country_card_skill_breakthrough, card.getPrimaryName(), codeText, levelCostText);
                Intrinsics.checkNotNullExpressionValue(breakthroughText, "getString(...)");
                return applyColorSpans(breakthroughText, TuplesKt.to(card.getPrimaryName(), Integer.valueOf(blue)), TuplesKt.to(codeText, Integer.valueOf(teal)), TuplesKt.to("Lv." + levelCostText, Integer.valueOf(orange)));
            case SUMMON:
                SpannableStringBuilder body = new SpannableStringBuilder(card.getText());
                String summonHint = context.getString(StringRes.country_card_summon_hint);
                Intrinsics.checkNotNullExpressionValue(summonHint, "getString(...)");
                body.append('\n');
                // Taken after the newline is appended, so only the hint is grayed and the line
                // break and card text keep their default color.
                int bodyLength = body.length();
                body.append(summonHint);
                body.setSpan(new ForegroundColorSpan(gray), bodyLength, body.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return body;
            case OTHER:
                // Returned as a plain String with no spans.
                return card.getText();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
