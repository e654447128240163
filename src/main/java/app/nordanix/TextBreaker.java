/*
 * Prepares badge and title text for layout. segment cuts a string into script blocks.
 * splitBalanced breaks a label into two parts near its middle, first at whitespace and otherwise
 * at those blocks. splitFirstLine caps a title at two lines, fitScale gives a shrink factor for
 * text wider than its space, and layoutFor returns fixed text slots and cell rows for each grid
 * template. Blocks are half-open [start, end) index ranges into the input, which lets
 * splitBalanced cut the string directly at a block's start.
 */
package app.nordanix;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

public abstract class TextBreaker {

    // 按书写系统把文本切成连续块: 数字(可带正负号、小数点/千分位及 %/K/M 后缀)、拉丁字母、阿拉伯文、
    // 单个 CJK 字符; 其余字符并入前一块(开头时单独成块)
    public static final List<BadgeBlock> segment(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        List<BadgeBlock> blocks = new ArrayList<BadgeBlock>();

        // The blocks lie end to end and cover [0, length) with no gaps, because every branch
        // either adds [i, j) or stretches the last block to j.
        int i = 0;

        while (i < text.length()) {
            char ch = text.charAt(i);
            // 正负号后紧跟数字时也算数字开头
            boolean signedNumber = (ch == '+' || ch == '-') && i + 1 < text.length()
                    && Character.isDigit(text.charAt(i + 1));

            // A sign followed by a letter is not a number start, so "-a" puts "-" into an OTHER
            // block or onto the block before it.
            if (!Character.isDigit(ch) && !signedNumber) {
                if (isLatin(ch)) {
                    int j = i;
                    while (j < text.length() && isLatin(text.charAt(j))) {
                        j++;
                    }
                    blocks.add(new BadgeBlock(i, j, ScriptKind.LATIN));
                    i = j;
                    continue;
                }

                if (isArabic(ch)) {
                    int j = i;
                    // Non-spacing marks after an Arabic letter stay in its block. A mark at the
                    // start cannot open an Arabic block, because isArabic requires a letter.
                    while (j < text.length() && (isArabic(text.charAt(j))
                            || Character.getType(text.charAt(j)) == Character.NON_SPACING_MARK)) {
                        j++;
                    }
                    blocks.add(new BadgeBlock(i, j, ScriptKind.ARABIC));
                    i = j;
                    continue;
                }
                if (isCjk(ch)) {
                    // Each CJK character is its own block, so splitBalanced can fall back to
                    // cutting between any two of them.
                    blocks.add(new BadgeBlock(i, i + 1, ScriptKind.CJK));
                    i = i + 1;
                    continue;
                }

                // A high surrogate with a following char takes two chars, so the halves of a
                // supplementary character are never split apart.
                int j = i + (Character.isHighSurrogate(ch) && i + 1 < text.length() ? 2 : 1);
                if (blocks.isEmpty()) {
                    blocks.add(new BadgeBlock(i, j, ScriptKind.OTHER));
                } else {
                    // Other characters such as spaces join the block before them. For example, "AB
                    // CD" gives LATIN [0,3) and LATIN [3,5).
                    extendLast(blocks, j);
                }
                i = j;
            } else {
                int j = i + 1;
                while (j < text.length() && Character.isDigit(text.charAt(j))) {
                    j++;
                }

                // Each '.' or ',' counts only when a digit follows, so "1,234.5" becomes one run
                // ending at 7, while in "12." the dot stays outside the number.
                while (j + 1 < text.length()
                        && (text.charAt(j) == '.' || text.charAt(j) == ',')
                        && Character.isDigit(text.charAt(j + 1))) {
                    int k = j + 1;
                    while (k < text.length() && Character.isDigit(text.charAt(k))) {
                        k++;
                    }
                    j = k;
                }
                // At most one suffix char is taken, including the full-width percent sign. For
                // example, "50%" gives NUMBER [0,3).
                if (j < text.length() && StringsKt.contains("%％KkMm", text.charAt(j), false)) {
                    j++;
                }
                blocks.add(new BadgeBlock(i, j, ScriptKind.NUMBER));
                i = j;
            }
        }
        return blocks;
    }

    private static final void extendLast(List<BadgeBlock> list, int end) {
        // The last block is replaced with a copy that has the new end; start and kind are kept.
        BadgeBlock last = list.remove(list.size() - 1);
        list.add(last.copy(last.getStart(), end, last.getKind()));
    }

    public static final float fitScale(float textWidth, float availWidth, float maxScale) {
        // Returns 1 when the text fits or has no positive width.
        if (textWidth <= 0.0f || textWidth <= availWidth) {
            return 1.0f;
        }
        // For example, 300 wide in 200 with maxScale 0.6 gives 0.667, while 500 wide gives 0.4,
        // which is raised to 0.6.
        return RangesKt.coerceAtLeast(availWidth / textWidth, maxScale);
    }

    // 各网格模板的文字槽位与格子布局
    public static final TemplateTexts layoutFor(GiftGridTemplate template) {
        Intrinsics.checkNotNullParameter(template, "<this>");
        // Every case builds its TemplateTexts from literal positions, sizes, weights, colours and
        // widths. GRID_6 leaves several middle slots null, and GRID_2 has only one cell row.
        switch (template) {
            case GRID_6: {
                FontWeight bold = FontWeight.BOLD;
                FontWeight regular = FontWeight.REGULAR;
                return new TemplateTexts(
                        new TextSpec(498.0f, 359.0f, 57.0f, bold, 4294172070L, 420.0f, false, null, 0.5f, 192, null),
                        null, null, null, null, null, 3,
                        CollectionsKt.listOf(new CellRowSpec[]{new CellRowSpec(517.0f, 110.0f, 150.0f, 604.0f, 659.0f),
                                new CellRowSpec(783.0f, 110.0f, 150.0f, 869.0f, 922.0f)}),
                        new TextSpec(0.0f, 0.0f, 34.0f, regular, 4288697590L, 210.0f, false, null, 0.0f, 448, null),
                        new TextSpec(0.0f, 0.0f, 36.0f, FontWeight.MEDIUM, 4294967295L, 210.0f, false, null, 0.0f, 448, null),
                        new TextSpec(496.0f, 994.0f, 38.0f, regular, 4285549962L, 500.0f, false, null, 0.0f, 448, null),
                        new TextSpec(498.0f, 1076.0f, 56.0f, bold, 4286261517L, 400.0f, false, null, 0.0f, 448, null));
            }
            case GRID_4: {
                FontWeight heavy = FontWeight.HEAVY;
                FontWeight bold = FontWeight.BOLD;
                FontWeight regular = FontWeight.REGULAR;
                return new TemplateTexts(
                        new TextSpec(144.0f, 256.0f, 95.0f, heavy, 4294967295L, 370.0f, false, TextAnchor.LEFT, 0.5f, 64, null),
                        new TextSpec(292.0f, 435.0f, 104.0f, heavy, 4293586529L, 200.0f, true, null, 0.5f, 128, null),
                        new TextSpec(294.0f, 530.0f, 72.0f, bold, 4294967295L, 175.0f, false, null, 0.5f, 192, null),
                        TuplesKt.to(292.0f, 480.0f),
                        new TextSpec(676.0f, 563.0f, 44.0f, bold, 4294328433L, 430.0f, false, null, 0.5f, 192, null),
                        new TextSpec(664.0f, 621.0f, 44.0f, bold, 4282992092L, 430.0f, false, null, 0.5f, 192, null),
                        2,
                        CollectionsKt.listOf(new CellRowSpec[]{new CellRowSpec(752.0f, 100.0f, 150.0f, 842.0f, 894.0f),
                                new CellRowSpec(1010.0f, 100.0f, 150.0f, 1098.0f, 1152.0f)}),
                        new TextSpec(0.0f, 0.0f, 34.0f, regular, 4288697590L, 270.0f, false, null, 0.0f, 448, null),
                        new TextSpec(0.0f, 0.0f, 36.0f, FontWeight.MEDIUM, 4294967295L, 270.0f, false, null, 0.0f, 448, null),
                        new TextSpec(494.0f, 1234.0f, 38.0f, regular, 4285282705L, 500.0f, false, null, 0.0f, 448, null),
                        new TextSpec(486.0f, 1328.0f, 56.0f, bold, 4286261517L, 420.0f, false, null, 0.0f, 448, null));
            }
            case GRID_2: {
                FontWeight bold = FontWeight.BOLD;
                FontWeight regular = FontWeight.REGULAR;
                return new TemplateTexts(
                        new TextSpec(496.0f, 444.0f, 57.0f, bold, 4294737193L, 500.0f, false, null, 0.5f, 192, null),
                        new TextSpec(766.0f, 322.0f, 107.0f, FontWeight.HEAVY, 4294634861L, 180.0f, true, null, 0.5f, 128, null),
                        new TextSpec(760.0f, 399.0f, 64.0f, bold, 4294967295L, 150.0f, false, null, 0.5f, 192, null),
                        TuplesKt.to(763.0f, 350.0f), null, null, 2,
                        CollectionsKt.listOf(new CellRowSpec(629.0f, 110.0f, 160.0f, 739.0f, 800.0f)),
                        new TextSpec(0.0f, 0.0f, 34.0f, regular, 4288697590L, 260.0f, false, null, 0.0f, 448, null),
                        new TextSpec(0.0f, 0.0f, 44.0f, FontWeight.MEDIUM, 4294967295L, 260.0f, false, null, 0.0f, 448, null),
                        new TextSpec(495.0f, 1117.0f, 38.0f, regular, 4293255930L, 500.0f, false, null, 0.0f, 448, null),
                        new TextSpec(487.0f, 1023.0f, 56.0f, bold, 4286261517L, 420.0f, false, null, 0.0f, 448, null));
            }
            // Any other template constant throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final boolean isArabic(char ch) {
        // isLetter keeps Arabic digits and punctuation out. Arabic-Indic digits pass
        // Character.isDigit, so segment makes them NUMBER blocks.
        return Character.isLetter(ch) && Character.UnicodeScript.of(ch) == Character.UnicodeScript.ARABIC;
    }

    private static final boolean isCjk(char ch) {
        Character.UnicodeScript script = Character.UnicodeScript.of(ch);
        // The script is looked up per char, so a supplementary-plane ideograph, which arrives as
        // surrogates, does not match.
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL;
    }

    private static final boolean isLatin(char ch) {
        // Only ASCII letters count, so an accented letter such as "é" joins the block before it.
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }

    // 把文本分成两半: 优先在最接近中点的分隔字符处断开(断点字符丢弃),
    // 否则在最接近中点的书写系统变化处, 再否则在最接近中点的块边界处
    public static final List<String> splitBalanced(String text, boolean keepIntact) {
        Intrinsics.checkNotNullParameter(text, "text");

        String s = StringsKt.trim(text).toString();
        // Returns one element, possibly empty, when splitting is turned off or nothing is left
        // after trimming.
        if (keepIntact || s.length() == 0) {
            return CollectionsKt.listOf(s);
        }

        // For example, a length of 11 gives a midpoint of 5.5.
        double mid = s.length() / 2.0d;

        Iterable withIndex = StringsKt.getIndices(s);
        ArrayList indices = new ArrayList();
        for (Object element : withIndex) {
            int i = ((Number) element).intValue();
            if (kotlin.text.CharsKt.isWhitespace(s.charAt(i))) {
                indices.add(element);
            }
        }

        Integer num = closestToMiddle(mid, indices);

        if (num != null) {
            int sp = ((Number) num).intValue();

            String head = s.substring(0, sp);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            String first = StringsKt.trim(head).toString();
            // The whitespace char at sp is left out of both halves.
            String tail = s.substring(sp + 1);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            String second = StringsKt.trim(tail).toString();
            if (first.length() > 0 && second.length() > 0) {
                return CollectionsKt.listOf(new String[]{first, second});
            }
        }

        // Reached when no whitespace split was taken; segment runs on the trimmed string, so block
        // indexes match s.
        List<BadgeBlock> blocks = segment(s);
        if (blocks.size() < 2) {
            return CollectionsKt.listOf(s);
        }

        // These are the start indexes of every block except the first, which are all the inner
        // boundaries.
        Iterable boundaries = RangesKt.until(1, blocks.size());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(boundaries, 10));
        Iterator it = boundaries.iterator();
        while (it.hasNext()) {
            int blockIndex = ((Number) it.next()).intValue();
            arrayList.add(blocks.get(blockIndex).getStart());
        }

        Iterable boundaries1 = RangesKt.until(1, blocks.size());
        ArrayList arrayList1 = new ArrayList();
        for (Object element : boundaries1) {
            int scriptBoundary = ((Number) element).intValue();
            // Only boundaries where the script kind changes are kept. For example, "ABC123" has
            // one at 3 and splits into "ABC" and "123".
            if (blocks.get(scriptBoundary).getKind() != blocks.get(scriptBoundary - 1).getKind()) {
                arrayList1.add(element);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList1, 10));
        Iterator it1 = arrayList1.iterator();
        while (it1.hasNext()) {
            arrayList2.add(blocks.get(((Number) it1.next()).intValue()).getStart());
        }

        Integer bestBoundary = closestToMiddle(mid, arrayList2);
        if (bestBoundary == null) {
            // Blocks of one kind, as in four CJK chars, have no kind change, so any block start is
            // used. With starts 1, 2 and 3 and a midpoint of 2, the split is after the second
            // char.
            bestBoundary = closestToMiddle(mid, arrayList);
            if (bestBoundary == null) {
                return CollectionsKt.listOf(s);
            }
        }
        int at = bestBoundary.intValue();

        String substring = s.substring(0, at);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = s.substring(at);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return CollectionsKt.listOf(new String[]{substring, substring2});
    }

    // 取最接近中点的标记点; 距离相等时偏向靠后的标记点
    private static final Integer closestToMiddle(double middle, List<Integer> points) {
        Comparator c = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // The comparison is by absolute distance from the midpoint as a double, so a point
                // at 5 and one at 6 are equally close to 5.5.
                return kotlin.comparisons.ComparisonsKt.compareValues(Math.abs(((Number) obj).intValue() - middle),
                        Math.abs(((Number) obj2).intValue() - middle));
            }
        };
        // minWithOrNull returns null for an empty list, which the callers treat as having no split
        // point.
        return (Integer) CollectionsKt.minWithOrNull(points, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int iC = c.compare(obj, obj2);
                if (iC != 0) {
                    return iC;
                }
                // The order is reversed on ties, so the larger index counts as smaller. With a
                // midpoint of 3.0, points 2 and 4 give 4.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Number) obj2).intValue(), ((Number) obj).intValue());
            }
        });
    }

    // 标题最多两行, 以换行符为断点; 去掉空行, 多出的行合并回第二行.
    public static final List<String> splitFirstLine(String text) {
        if (text == null) {
            // A null title ends as an empty list, because the single empty piece is filtered out.
            text = "";
        }
        // Only '\n' splits; a '\r' before it is removed by the trim that follows.
        Iterable iterable = StringsKt.split(text, new char[]{'\n'}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object element : arrayList) {
            if (((String) element).length() > 0) {
                arrayList2.add(element);
            }
        }
        // Returns zero, one or two lines as they are.
        if (arrayList2.size() <= 2) {
            return arrayList2;
        }
        // 超过两行时合并回第二行
        return CollectionsKt.listOf(new String[]{(String) arrayList2.get(0),
            CollectionsKt.joinToString(CollectionsKt.drop(arrayList2, 1), " ", "", "", -1, "...", null)});
    }
}
