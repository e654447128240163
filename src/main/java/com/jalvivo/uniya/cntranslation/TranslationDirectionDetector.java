/*
 * Decides whether a chat message should be translated from Chinese to English, from English to
 * Chinese, or not at all. detectDirection removes mentions and URLs, counts characters by Unicode
 * script, and then, for Latin text, splits the lowercased text into ASCII words and counts hits
 * against two fixed word sets. The result is one of three DetectResult forms: Translate carries a
 * direction, while Empty and Unsupported are shared singletons. The detector keeps no mutable
 * state, so the one INSTANCE serves every caller.
 */
package com.jalvivo.uniya.cntranslation;

import translation.TranslationDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslationDirectionDetector {
    /**
     * The constructor is private, so this is the only detector.
     */
    public static final TranslationDirectionDetector INSTANCE = new TranslationDirectionDetector();

    /**
     * Marker for the three outcomes, which callers tell apart by their concrete type.
     */
    public interface DetectResult {}

    /**
     * Equality and hash depend only on the direction, so two results with the same direction
     * compare equal.
     */
    public static final class Translate implements DetectResult {
        private final TranslationDirection direction;

        public Translate(TranslationDirection direction) {
            this.direction = direction;
        }

        public TranslationDirection getDirection() {
            return direction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Translate)) {
                return false;
            }
            Translate other = (Translate) o;
            return direction == other.direction;
        }

        @Override
        public int hashCode() {
            return direction.hashCode();
        }

        @Override
        public String toString() {
            return "Translate(direction=" + direction + ")";
        }
    }

    public static final class Empty implements DetectResult {
        public static final Empty INSTANCE = new Empty();

        private Empty() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Empty)) {
                return false;
            }
            // Any Empty equals any other, and the fixed hash keeps hashCode consistent with that.
            return true;
        }

        @Override
        public int hashCode() {
            return 1427194565;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    /**
     * Returned for text the detector will not translate; equality works like Empty's.
     */
    public static final class Unsupported implements DetectResult {
        public static final Unsupported INSTANCE = new Unsupported();

        private Unsupported() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Unsupported)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -446765651;
        }

        @Override
        public String toString() {
            return "Unsupported";
        }
    }

    private static final Pattern mentionPattern = Pattern.compile("@\\S+");
    private static final Pattern urlPattern = Pattern.compile("(?i)\\b(?:https?://|www\\.)\\S+");
    /**
     * Matches lowercase ASCII runs with at most one inner apostrophe, so "don't" is one word and
     * "café" yields only "caf".
     */
    private static final Pattern wordPattern = Pattern.compile("[a-z]+(?:'[a-z]+)?");

    /**
     * Split on any whitespace, including the embedded newlines; both "dont" and "don't" are listed
     * because the word pattern keeps apostrophes.
     */
    private static final Set<String> englishStopWords = new LinkedHashSet<>(Arrays.asList(Pattern.compile("\\s+")
            .split("a about after again all am an and any are as at back be because been before being but by can come could\n"
                    + "day did do does dont don't for from get go going good got had has have he her here hi him his how i if im\n"
                    + "i'm in into is it it's its just know like love make me miss more my need new nice no not now of oh ok okay\n"
                    + "on one only or our out please really right said say see she so some still sure take thank thanks that the\n"
                    + "their them then there they think this time to today too up us very want was we well were what when where\n"
                    + "which who why will with would yeah yes you your you're hello hey sorry welcome night morning friend\n"
                    + "play game room gift",
                    0)));

    /**
     * Common words from several other Latin-script languages; each hit counts against English.
     */
    private static final Set<String> localStopWords = new LinkedHashSet<>(Arrays.asList(Pattern.compile("\\s+")
            .split("yang dan tidak saya aku kamu awak ini itu apa ada dengan untuk sudah belum nak tak boleh mana sini juga lagi\n"
                    + "sangat terima kasih selamat pagi malam makan sayang bisa mau gak nggak dong kok sih aja\n"
                    + "ang ng mga sa ko mo po ako ikaw siya kami tayo hindi oo salamat kumusta mahal kita naman lang talaga ano bakit\n"
                    + "que el los las por para como muy gracias hola bien pero usted nao obrigado voce\n"
                    + "je tu vous merci bonjour oui avec est les des une",
                    0)));

    private TranslationDirectionDetector() {}

    public final DetectResult detectDirection(String raw) {
        // Mentions go first, then URLs. Both become spaces so the words around them stay apart.
        // raw must not be null.
        String normalized = urlPattern.matcher(mentionPattern.matcher(raw).replaceAll(" ")).replaceAll(" ");

        int hanCount = 0;
        int kanaHangulCount = 0;
        int otherLetterCount = 0;
        int nonAsciiLetterCount = 0;

        for (int index = 0; index < normalized.length(); index++) {
            char ch = normalized.charAt(index);
            switch (Character.UnicodeScript.of(ch)) {
                case HAN:
                    hanCount++;
                    break;
                case HIRAGANA:
                case KATAKANA:
                case HANGUL:
                    kanaHangulCount++;
                    break;
                case LATIN:
                    // ASCII letters are counted later as words. Only accented Latin letters such
                    // as 'é' are counted here, as a sign of a non-English language.
                    if (ch > 127 && Character.isLetter(ch)) {
                        nonAsciiLetterCount++;
                    }
                    break;
                // Digits, punctuation, spaces and combining marks add nothing to any count.
                case COMMON:
                case INHERITED:
                case UNKNOWN:
                    break;
                default:
                    // Letters of other scripts, such as Cyrillic or Arabic, are counted one per
                    // character.
                    if (Character.isLetter(ch)) {
                        otherLetterCount++;
                    }
                    break;
            }
        }

        // Kana or Hangul wins over Han, so Japanese text that contains kanji is not treated as
        // Chinese.
        if (kanaHangulCount > 0) return Unsupported.INSTANCE;
        // One Han character is enough, e.g. "ok 好" gives ZH_EN.
        if (hanCount > 0) return new Translate(TranslationDirection.ZH_EN);

        List<String> words = new ArrayList<>();
        // The ROOT locale keeps lowercasing independent of the device language.
        Matcher matcher = wordPattern.matcher(normalized.toLowerCase(Locale.ROOT));
        while (matcher.find()) {
            words.add(matcher.group());
        }
        if (words.isEmpty()) {
            // With no ASCII words, any foreign or accented letter means Unsupported, and otherwise
            // the text is Empty.
            if (otherLetterCount > 0 || nonAsciiLetterCount > 0) {
                return Unsupported.INSTANCE;
            } else {
                return Empty.INSTANCE;
            }
        }
        // Compares letters with words. "привет ok" has 6 Cyrillic letters against 1 word, so it is
        // Unsupported.
        if (otherLetterCount > words.size()) return Unsupported.INSTANCE;

        // Every occurrence counts, repeated words included.
        int englishStopCount = 0;
        for (String word : words) {
            if (englishStopWords.contains(word)) {
                englishStopCount++;
            }
        }
        int localStopCount = 0;
        for (String word : words) {
            if (localStopWords.contains(word)) {
                localStopCount++;
            }
        }
        // Every accented letter counts as one local signal, just like a local word.
        int localSignalCount = localStopCount + nonAsciiLetterCount;
        // A tie does not reject the text: 1 local and 1 English signal go on to the ratio test.
        if (localSignalCount > englishStopCount) return Unsupported.INSTANCE;

        // At least one word in five is a common English word.
        if (englishStopCount > 0 && englishStopCount * 5 >= words.size()) {
            // Example: 10 words with 2 English hits gives 2*5 = 10 >= 10, so EN_ZH. With 1 hit, 5
            // < 10 and the check falls through.
            return new Translate(TranslationDirection.EN_ZH);
        }

        // Up to three words with no signal either way, like "lol brb", still count as English.
        // Longer text, or text whose English hits fall below the ratio, is Unsupported.
        if (englishStopCount == 0 && localSignalCount == 0 && words.size() <= 3) {
            return new Translate(TranslationDirection.EN_ZH);
        } else {
            return Unsupported.INSTANCE;
        }
    }
}
