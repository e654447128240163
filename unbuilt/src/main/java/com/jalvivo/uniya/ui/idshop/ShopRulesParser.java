package com.jalvivo.uniya.ui.idshop;

import Ca.q_2;

import Ka.r_2;

import java.util.ArrayList;
import java.util.List;

import na.t_2;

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
        List<String> lines = r_2.F0(r_2.E(r_2.F(raw == null ? "" : raw, "\r\n", "\n", false, 4, null), '\r', '\n', false, 4, null), new char[]{'\n'}, false, 0, 6, null);
        for (String line : lines) {
            String trimmed = r_2.d1(line).toString();
            if (r_2.f0(trimmed)) {
                if (!result.isEmpty()) {
                    ShopRule.Blank blank = ShopRule.Blank.INSTANCE;
                    if (!q_2.c(t_2.u0(result), blank)) {
                        result.add(blank);
                    }
                }
            } else if (r_2.L(trimmed, "## ", false, 2, null)) {
                String heading = r_2.b1(r_2.y0(trimmed, "## ")).toString();
                // A marker with nothing after it is dropped rather than kept as an empty heading
                // or bullet.
                if (heading.length() <= 0) {
                    heading = null;
                }
                if (heading != null) {
                    result.add(new ShopRule.Heading(heading));
                }
            } else if (r_2.L(trimmed, "- ", false, 2, null)) {
                String bullet = r_2.b1(r_2.y0(trimmed, "- ")).toString();
                if (bullet.length() <= 0) {
                    bullet = null;
                }
                if (bullet != null) {
                    result.add(new ShopRule.Bullet(bullet));
                }
            } else {
                result.add(new ShopRule.Text(r_2.b1(trimmed).toString()));
            }
        }
        while (q_2.c(t_2.v0(result), ShopRule.Blank.INSTANCE)) {
            result.remove(t_2.o(result));
        }
        return result;
    }
}
