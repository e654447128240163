/*
 * Turns text into uppercase Latin letters one Han character at a time, and derives a name's first
 * letter from the result. At class load the per-character converter is chosen once:
 * HanLatinTransliterator on API 29 and later, otherwise InitialLetterResolver, each wrapped as a
 * one-argument function. getFirstLetter calls toPinyin, which passes that converter to
 * transliterate; transliterate can also be called directly with another converter.
 */
package app.pinyin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.jalvivo.uniya.network.util.LogUtil;

import kotlin.text.CharsKt;

import java.util.Locale;

public final class PinyinHelper {
   public static final int $stable;
   public static final PinyinHelper INSTANCE = new PinyinHelper();
   /**
    * Set only in the static block below; toPinyin reads it on every call.
    */
   private static volatile Function1 transliterator;

   static {
      // android.icu's Transliterator needs API 29; older devices fall back to the
      // collator table, which yields only the initial letter of each character.
      Function1 selected;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         selected = new TransliterateReference(HanLatinTransliterator.INSTANCE);
      } else {
         selected = new InitialOfReference(InitialLetterResolver.INSTANCE);
      }

      transliterator = selected;
      $stable = 8;
   }

   private PinyinHelper() {
   }

   public final String getFirstLetter(String name) {
      String firstLetter = "";
      String input;
      if (name == null) {
         input = "";
      } else {
         input = name;
      }

      // A null name becomes "" because toPinyin rejects null; converting "" yields "", so
      // firstLetter stays empty.
      String fullName = toPinyin(input);
      if (fullName != null && fullName.length() != 0) {
         // Only the first char of the converted text is kept. For a name that starts with Han it
         // is the first letter of that character's syllable; for "alice" it is "A". A leading
         // digit or symbol is returned as is.
         String head = fullName.substring(0, 1);
         Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
         Locale locale = Locale.CHINA;
         Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
         firstLetter = head.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(firstLetter, "toUpperCase(...)");
      }

      LogUtil.instance.log("==fullName:" + fullName + "===firstName:" + firstLetter + "====userName:" + name, "pinyin");
      return firstLetter;
   }

   public final String toPinyin(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      return transliterate(text, transliterator);
   }

   public final String transliterate(String text, Function1 transliterate) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(transliterate, "transliterate");
      if (text.length() == 0) {
         return text;
      } else {
         StringBuilder builder = new StringBuilder(text.length() * 3);

         int codePoint;
         // Stepping by Character.charCount skips both halves of a surrogate pair, so a character
         // outside the Basic Multilingual Plane is tested and converted as one code point.
         for(int index = 0; index < text.length(); index += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(index);
            char[] chars = Character.toChars(codePoint);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            String original = new String(chars);
            // Only Han-script code points go to the converter; letters, digits, spaces and
            // punctuation are copied unchanged.
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
               String latin = (String)transliterate.invoke(original);
               StringBuilder filtered = new StringBuilder();
               int latinLength = latin.length();

               String syllable;
               for(int i = 0; i < latinLength; ++i) {
                  char current = latin.charAt(i);
                  if (!CharsKt.isWhitespace(current)) {
                     filtered.append(current);
                  }
               }

               syllable = filtered.toString();
               // Only a non-empty, purely ASCII-letter result replaces the original character.
               boolean converted = false;
               if (syllable.length() > 0) {
                  int syllableLength = syllable.length();
                  int position = 0;

                  while(true) {
                     if (position >= syllableLength) {
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        // Locale.ROOT keeps the case mapping the same on every device locale. For
                        // example, a converter result of "zhang" is appended as "ZHANG", and the
                        // fallback's "Z" stays "Z".
                        syllable = syllable.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(syllable, "toUpperCase(...)");
                        builder.append(syllable);
                        converted = true;
                        break;
                     }

                     char letter = syllable.charAt(position);
                     // Codes 97 to 122 are 'a' to 'z', and 65 to 90 are 'A' to 'Z'. Any other
                     // char, such as a leftover digit or mark, stops the scan with converted still
                     // false.
                     if (97 > letter || letter >= 123) {
                        if (65 > letter || letter >= 91) {
                           break;
                        }
                     }

                     ++position;
                  }
               }

               if (!converted) {
                  // A failed conversion, including the empty result InitialLetterResolver gives
                  // for an unmatched character, keeps the Han character in the output.
                  builder.append(original);
               }
            } else {
               builder.append(original);
            }
         }

         String result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      }
   }

   /**
    * Adapts HanLatinTransliterator.transliterate to Function1 so it can be stored in the converter
    * field.
    */
   private static final class TransliterateReference extends FunctionReference implements Function1 {
      TransliterateReference(Object target) {
         super(1, target, HanLatinTransliterator.class, "transliterate", "transliterate(Ljava/lang/String;)Ljava/lang/String;", 0);
      }

      @Override
      public Object invoke(Object value) {
         return transliterate((String)value);
      }

      public final String transliterate(String p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         return ((HanLatinTransliterator)receiver).transliterate(p0);
      }
   }

   /**
    * Adapts InitialLetterResolver.initialOf to Function1; used as the converter below API 29.
    */
   private static final class InitialOfReference extends FunctionReference implements Function1 {
      InitialOfReference(Object target) {
         super(1, target, InitialLetterResolver.class, "initialOf", "initialOf(Ljava/lang/String;)Ljava/lang/String;", 0);
      }

      @Override
      public Object invoke(Object value) {
         return initialOf((String)value);
      }

      public final String initialOf(String p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         return ((InitialLetterResolver)receiver).initialOf(p0);
      }
   }
}
