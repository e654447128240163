/*
 * Removes the last user-perceived character, using the default-locale character BreakIterator so
 * that a surrogate pair, or a base letter with a combining mark, is removed as one unit.
 */
package app.im;

import java.text.BreakIterator;

public final class TextTrimmer {
    public static final TextTrimmer INSTANCE = new TextTrimmer();

    private TextTrimmer() {
    }

    public final String trimLastGrapheme(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            return text;
        }
        BreakIterator boundary = BreakIterator.getCharacterInstance();
        boundary.setText(text);
        int end = boundary.last();
        // previous() steps back from the end to the start of the last character. For "ab" the
        // boundaries are 0, 1 and 2, so prev is 1 and the result is "a". A single character gives
        // prev 0 and an empty result.
        int prev = boundary.previous();
        if (prev == -1 || prev >= end) {
            return "";
        }
        String strSubstring = text.substring(0, prev);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }
}
