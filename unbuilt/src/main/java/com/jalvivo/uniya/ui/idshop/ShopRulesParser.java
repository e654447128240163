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

    /**
     * Null input is parsed as empty text. A Blank is added only once result already holds an
     * entry, so the output never begins with one.
     */
    public final List<ShopRule> parse(String raw) {
        List result = new ArrayList();
        List<String> lines = StringsKt.F0(StringsKt.E(StringsKt.F(raw == null ? "" : raw, "\r\n", "\n", false, 4, null), '\r', '\n', false, 4, null), new char[]{'\n'}, false, 0, 6, null);
        for (String line : lines) {
            String trimmed = StringsKt.d1(line).toString();
            if (StringsKt.isBlank(trimmed)) {
                if (!result.isEmpty()) {
                    ShopRule.Blank blank = ShopRule.Blank.INSTANCE;
                    if (!Intrinsics.areEqual(CollectionsKt.u0(result), blank)) {
                        result.add(blank);
                    }
                }
            } else if (StringsKt.L(trimmed, "## ", false, 2, null)) {
                String heading = StringsKt.trim(StringsKt.y0(trimmed, "## ")).toString();
                // A marker with nothing after it is dropped rather than kept as an empty heading
                // or bullet.
                if (heading.length() <= 0) {
                    heading = null;
                }
                if (heading != null) {
                    result.add(new ShopRule.Heading(heading));
                }
            } else if (StringsKt.L(trimmed, "- ", false, 2, null)) {
                String bullet = StringsKt.trim(StringsKt.y0(trimmed, "- ")).toString();
                if (bullet.length() <= 0) {
                    bullet = null;
                }
                if (bullet != null) {
                    result.add(new ShopRule.Bullet(bullet));
                }
            } else {
                result.add(new ShopRule.Text(StringsKt.trim(trimmed).toString()));
            }
        }
        while (Intrinsics.areEqual(CollectionsKt.v0(result), ShopRule.Blank.INSTANCE)) {
            result.remove(CollectionsKt.o(result));
        }
        return result;
    }
}
