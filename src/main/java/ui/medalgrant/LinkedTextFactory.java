/*
 * Fills a template's %1$s placeholder with a link text and reports where the link sits in the
 * result, so callers can style that range. LinkedText is an immutable value holding the text and
 * the range; bounds of -1 mean there is no link.
 */
package ui.medalgrant;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class LinkedTextFactory {
    public static final LinkedTextFactory INSTANCE = new LinkedTextFactory();

    private LinkedTextFactory() {}

    /**
     * Only the first placeholder is spliced and tracked; any later %1$s is left as it is. Example:
     * template "See %1$s now" with link "rules" gives start 4, text "See rules now" and a range of
     * 4 to 9, end exclusive.
     */
    public final LinkedText buildLinkedText(String template, String link) {
        int start = StringsKt.indexOf((CharSequence) template, "%1$s", 0, false);
        if(start >= 0 && !(link.length() == 0)) {
            String before = template.substring(0, start);
            // Skips the four characters of the placeholder.
            String after = template.substring(start + 4);
            String text = before+link+after;
            return new LinkedText(text, start, start + link.length());
        } else {
            // With no placeholder the template comes back unchanged; with an empty link every
            // placeholder is removed. In either case both bounds are -1.
            return new LinkedText(StringsKt.replace(template, "%1$s", link, false), -1, -1);
        }
    }

    public static final class LinkedText {
        private final String text;
        private final int linkStart;
        private final int linkEnd;

        public LinkedText(String text, int linkStart, int linkEnd) {
            this.text = text;
            this.linkStart = linkStart;
            this.linkEnd = linkEnd;
        }

        public final String getText() {
            return this.text;
        }

        public final int getLinkStart() {
            return this.linkStart;
        }

        public final int getLinkEnd() {
            return this.linkEnd;
        }

        /**
         * Both bounds are always set together, so checking the start is enough.
         */
        public final boolean hasLink() {
            return this.linkStart >= 0;
        }

        /**
         * Value equality over the text and both bounds, consistent with hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof LinkedText)) {
                return false;
            } else {
                LinkedText that = (LinkedText) other;
                if(!Objects.equals(this.text, that.text)) {
                    return false;
                } else if(this.linkStart != that.linkStart) {
                    return false;
                } else {
                    return this.linkEnd == that.linkEnd;
                }
            }
        }

        @Override
        public int hashCode() {
            return (this.text.hashCode() * 31 + Integer.hashCode(this.linkStart)) * 31 + Integer.hashCode(this.linkEnd);
        }

        @Override
        public String toString() {
            return "Linked(text=" + this.text + ", linkStart=" + this.linkStart + ", linkEnd=" + this.linkEnd + ")";
        }
    }
}
