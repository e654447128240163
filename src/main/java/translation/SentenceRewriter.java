/*
 * Translates text in pieces. URL, mention and emoji tokens are copied unchanged, and every stretch
 * between them is rewritten by literal rules and then passed to the model function. The
 * constructor compiles the rules once, longest key first, and rewrite reuses them for each
 * segment. Whitespace around a segment stays outside the model call and is put back around the
 * translated text.
 */
package translation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SentenceRewriter {
   private static final RewritePatternFactory companion = new RewritePatternFactory(null);
   // URLs, @mentions and emoji runs are passed through untranslated.
   private static final kotlin.text.Regex TOKEN_PATTERN = new kotlin.text.Regex("https?://[^\\s\\u4e00-\\u9fff]+|@[^\\s@,，.。!！?？:：]+|[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]+");
   /**
    * When enabled, this inserts a space after ? or ! that is directly followed by an uppercase
    * letter, so "Hi!How" becomes "Hi! How".
    */
   private static final kotlin.text.Regex PUNCTUATION_PATTERN = new kotlin.text.Regex("([?!])(?=\\p{Lu})");
   private final List rewriteRules;
   private final boolean addSpaceAfterPunct;
   private final Function1 model;

   public SentenceRewriter(Map rewrites, boolean addSpaceAfterPunct, Function1 model) {
      this.addSpaceAfterPunct = addSpaceAfterPunct;
      this.model = model;
      // Longer keys go first, so a phrase that contains a shorter key is rewritten before the
      // shorter key can break it apart.
      Iterable sortedEntries = kotlin.collections.CollectionsKt.sortedWith((Iterable)rewrites.entrySet(), new RewriteKeyLengthComparator());
      ArrayList rules = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));

      for (Map.Entry entry : (Iterable<Map.Entry>)sortedEntries) {
         String key = (String)entry.getKey();
         String replacement = (String)entry.getValue();
         // escapeReplacement makes $ and \ in the replacement text literal instead of group
         // references.
         rules.add(kotlin.TuplesKt.to(companion.buildPattern(key), kotlin.text.Regex.Companion.escapeReplacement(replacement)));
      }

      this.rewriteRules = rules;
   }

   // Segments without any letter are returned unchanged.
   private final String rewriteSegment(String segment) {
      for (int i = 0; i < segment.length(); ++i) {
         if (Character.isLetter(segment.charAt(i))) {
            String trimmed = StringsKt.trim(segment).toString();
            // trimmed starts with a non-whitespace character, so its first occurrence is its true
            // position. For "  hi " this gives startIndex 2, an empty head of two spaces and a
            // tail of " ".
            int startIndex = StringsKt.indexOf(segment, trimmed, 0, false);
            String rewritten = trimmed;

            for (Iterator iterator = this.rewriteRules.iterator(); iterator.hasNext(); ) {
               kotlin.Pair rule = (kotlin.Pair)iterator.next();
               // The rules run in sequence, each one on the output of the one before.
               rewritten = ((kotlin.text.Regex)rule.component1()).replace(rewritten, (String)rule.component2());
            }

            // The model is called once per segment that has a letter, on the rewritten text
            // without its outer whitespace.
            String translated = (String)this.model.invoke(rewritten);
            if (this.addSpaceAfterPunct) {
               translated = PUNCTUATION_PATTERN.replace(translated, "$1 ");
            }

            String head = segment.substring(0, startIndex);
            String tail = segment.substring(startIndex + trimmed.length());
            return head + translated + tail;
         }
      }

      return segment;
   }

   public final String rewrite(String text) {
      StringBuilder out = new StringBuilder();
      int lastEnd = 0;

      for (Iterator iterator = TOKEN_PATTERN.findAll(text, 0).iterator(); iterator.hasNext(); ) {
         MatchResult match = (MatchResult)iterator.next();
         // This is the text between the previous token and this match, and it may be empty. An
         // empty segment has no letter and passes through unchanged.
         String plain = text.substring(lastEnd, match.getRange().getFirst());
         out.append(this.rewriteSegment(plain));
         out.append(match.getValue());
         // The range end is inclusive, so the next segment starts one position after it.
         lastEnd = match.getRange().getLast() + 1;
      }

      // This is whatever follows the last token, or the whole text when no token matched.
      String tail = text.substring(lastEnd);
      return out.append(this.rewriteSegment(tail)).toString();
   }

   private static final class RewritePatternFactory {
      private RewritePatternFactory() {
      }

      // Keys with non-ASCII characters match anywhere; ASCII keys match whole words, ignoring case.
      public final kotlin.text.Regex buildPattern(String key) {
         for (int i = 0; i < key.length(); ++i) {
            // Any character at or above 0x80 makes the key match as a plain, case-sensitive
            // substring.
            if (key.charAt(i) >= '\u0080') {
               return new kotlin.text.Regex(kotlin.text.Regex.Companion.escape(key));
            }
         }

         // The lookarounds reject a neighbouring word character, apostrophe or hyphen, so the key
         // "can" matches neither inside "scan" nor in "can't".
         return new kotlin.text.Regex("(?<![\\w'-])" + kotlin.text.Regex.Companion.escape(key) + "(?![\\w'-])", RegexOption.IGNORE_CASE);
      }

      public RewritePatternFactory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
