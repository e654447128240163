/*
 * Substitutes positional string arguments into a template and reports where each argument landed
 * in the result. fill scans the template once with a regex and copies the literal text between
 * matches. It expands "%%" to "%" and replaces each "%N$s" with args[N-1], remembering the range
 * of each argument's first non-empty insertion. The Filled result pairs the text with a list
 * holding one range or null per argument, which CountryCardRenderer uses to color arguments by
 * position.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

// Fills "%1$s"-style positional placeholders and "%%" in one left-to-right pass over the template,
// recording the range of each argument in the result.
public final class TemplateFiller {
    public static final TemplateFiller INSTANCE = new TemplateFiller();

    public static final int maxArgs = 8;
    /**
     * Group 1 captures the digits of a positional placeholder, while a "%%" match is told apart by
     * its value. Other forms such as "%s" or "%d" do not match and stay in the text as written.
     */
    private static final Regex placeholderPattern = new Regex("%(\\d+)\\$s|%%");

    private TemplateFiller() {
    }

    /** Result of {@link TemplateFiller#fill}: the filled string plus each arg's range in it. */
    public static final class Filled {
        private final String text;
        /**
         * One entry per argument, in argument order: an inclusive IntRange into text, or null if
         * the argument was never inserted with a non-empty value.
         */
        private final List argRanges;

        public Filled(String text, List argRanges) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(argRanges, "argRanges");
            this.text = text;
            this.argRanges = argRanges;
        }

        public final List getArgRanges() {
            return this.argRanges;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Filled)) {
                return false;
            }
            Filled other = (Filled) obj;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.argRanges, other.argRanges)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.text.hashCode() * 31) + this.argRanges.hashCode();
        }

        @Override
        public String toString() {
            return "Filled(text=" + this.text + ", argRanges=" + this.argRanges + ")";
        }
    }

    public final Filled fill(String template, String[] args, boolean collapseSpaces) {
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(args, "args");
        StringBuilder builder = new StringBuilder();
        // Sized to args, so ranges can be recorded only for indices 0 to args.length - 1.
        IntRange[] argRanges = new IntRange[args.length];
        int nextStart = 0;
        // Example: for the template "%1$s sent %2$s" with args "A" and "B", "A" is inserted at
        // 0..0. The literal " sent " is then copied and "B" is inserted at 7..7, giving "A sent
        // B".
        for (Iterator iterator = placeholderPattern.findAll(template, 0).iterator(); iterator.hasNext();) {
            MatchResult match = (MatchResult) iterator.next();
            builder.append(template, nextStart, match.getRange().getFirst());
            // Match ranges are inclusive, so the literal text after a match starts at last + 1.
            nextStart = match.getRange().getLast() + 1;
            if (Intrinsics.areEqual(match.getValue(), "%%")) {
                builder.append('%');
            } else {
                // Placeholders are 1-based. "%0$s" gives index -1 and, like an index past args,
                // inserts nothing and records no range. A digit run too large for an int makes
                // parseInt throw.
                int index = Integer.parseInt((String) match.getGroupValues().get(1)) - 1;
                String value = (String) ArraysKt.getOrNull(args, index);
                if (value == null) {
                    value = "";
                }
                if (value.length() == 0) {
                    // An empty argument between two spaces leaves a single space.
                    if (collapseSpaces && StringsKt.endsWith(builder, " ", false) && StringsKt.startsWith(template, " ", nextStart, false)) {
                        nextStart++;
                    }
                } else {
                    int startIndex = builder.length();
                    builder.append(value);
                    // Only the first occurrence of a repeated placeholder is recorded, so "%1$s
                    // and %1$s" reports the range of the first copy.
                    if (index >= 0 && index < argRanges.length && argRanges[index] == null) {
                        argRanges[index] = RangesKt.until(startIndex, builder.length());
                    }
                }
            }
        }
        // Copies the literal tail after the last match, or the whole template when nothing
        // matched.
        builder.append(template, nextStart, template.length());
        String filledText = builder.toString();
        Intrinsics.checkNotNullExpressionValue(filledText, "toString(...)");
        return new Filled(filledText, ArraysKt.toList(argRanges));
    }
}
