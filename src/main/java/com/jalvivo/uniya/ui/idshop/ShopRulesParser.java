/*
 * Parses free-form rules text into a list of ShopRule entries. Lines starting with "## " become
 * headings, lines starting with "- " become bullets, other non-blank lines become text, and each
 * run of blank lines becomes a single Blank separator. Blank lines before the first entry and
 * after the last are dropped, so a null or empty input yields an empty list.
 */
package com.jalvivo.uniya.ui.idshop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShopRulesParser {
    public static final ShopRulesParser INSTANCE = new ShopRulesParser();

    private ShopRulesParser() {
    }

    public final List<ShopRule> parse(String raw) {
        List result = new ArrayList();
        // CRLF and a lone CR are both turned into LF before splitting, so all three line-ending
        // styles split the same way.
        List<String> lines = StringsKt.split(StringsKt.replace(StringsKt.replace(raw == null ? "" : raw, "\r\n", "\n", false), '\r', '\n', false), new char[]{'\n'}, false, 0);
        for (String line : lines) {
            String trimmed = StringsKt.trim(line).toString();
            if (StringsKt.isBlank(trimmed)) {
                // Leading blanks are skipped and repeats are collapsed: "\n## Fees\n\n\n- one"
                // gives Heading, Blank, Bullet.
                if (!result.isEmpty()) {
                    ShopRule.Blank blank = ShopRule.Blank.INSTANCE;
                    if (!Intrinsics.areEqual(CollectionsKt.last(result), blank)) {
                        result.add(blank);
                    }
                }
            } else if (StringsKt.startsWith(trimmed, "## ", false)) {
                String heading = StringsKt.trim(StringsKt.removePrefix(trimmed, "## ")).toString();
                if (heading.length() <= 0) {
                    heading = null;
                }
                if (heading != null) {
                    result.add(new ShopRule.Heading(heading));
                }
            } else if (StringsKt.startsWith(trimmed, "- ", false)) {
                String bullet = StringsKt.trim(StringsKt.removePrefix(trimmed, "- ")).toString();
                if (bullet.length() <= 0) {
                    bullet = null;
                }
                if (bullet != null) {
                    result.add(new ShopRule.Bullet(bullet));
                }
            } else if (!trimmed.equals("##") && !trimmed.equals("-")) {
                result.add(new ShopRule.Text(StringsKt.trim(trimmed).toString()));
            }
        }
        while (Intrinsics.areEqual(CollectionsKt.lastOrNull(result), ShopRule.Blank.INSTANCE)) {
            result.remove(CollectionsKt.getLastIndex(result));
        }
        return result;
    }
}
