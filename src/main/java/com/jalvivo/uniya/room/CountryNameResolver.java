/*
 * Turns a two-letter region code into a country name for a given locale. localizedCountryName
 * trims, uppercases and validates the code. It then either looks the name up in one of two fixed
 * tables keyed by language tag, or asks the JDK for the region's display name. resolveLanguageTag
 * supplies the table key: it splits Chinese locales into "zh-Hans" and "zh-Hant" and reduces every
 * other locale to its bare language code. The static block builds the tables once, and after that
 * they are only read.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class CountryNameResolver {
   /**
    * Shared instance, reachable only through this field because the constructor is private; the
    * methods read nothing but their arguments and the static tables.
    */
   public static final CountryNameResolver INSTANCE = new CountryNameResolver();
   /**
    * Language tag to name, read only by the "TW" branch; filled in the static block with eleven
    * entries, including the "en" entry used as the fallback.
    */
   private static final Map taiwanNames;
   /**
    * Same eleven keys as taiwanNames, read only by the "CN" branch.
    */
   private static final Map chinaNames;
   public static final int ENTRY_COUNT = 8;

   private CountryNameResolver() {
   }

   /**
    * Builds the key for the name tables. An explicit script wins and is matched without regard to
    * case, so zh-Hant-CN gives "zh-Hant". Without a script the region decides: zh_HK gives
    * "zh-Hant", while zh_SG or a bare zh gives "zh-Hans". Any other language returns
    * Locale.getLanguage unchanged, dropping region and variant, so ko_KR gives "ko".
    */
   private final String resolveLanguageTag(Locale locale) {
      if (Intrinsics.areEqual(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
         if (StringsKt.equals(locale.getScript(), "Hant", true)) {
            return "zh-Hant";
         } else if (StringsKt.equals(locale.getScript(), "Hans", true)) {
            return "zh-Hans";
         } else {
            // Chinese without an explicit script: these regions use Traditional characters
            Set traditionalRegions = SetsKt.setOf(new String[]{"TW", "HK", "MO"});
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            Locale rootLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
            // Uppercased with Locale.ROOT so the region comparison does not depend on the default
            // locale's case rules.
            String upperCountry = country.toUpperCase(rootLocale);
            Intrinsics.checkNotNullExpressionValue(upperCountry, "toUpperCase(...)");
            return traditionalRegions.contains(upperCountry) ? "zh-Hant" : "zh-Hans";
         }
      } else {
         String language = locale.getLanguage();
         Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
         return language;
      }
   }

   /**
    * Returns null unless the code, after StringsKt.trim and uppercasing, is exactly two letters A to Z.
    * Lowercase "tw" resolves like "TW".
    */
   public final String localizedCountryName(String code, Locale locale) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Locale rootLocale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
      // Trimmed before the length test, so " tw " still counts as two characters; Locale.ROOT
      // keeps the uppercasing independent of the device locale.
      String upperCode = StringsKt.trim(code).toString().toUpperCase(rootLocale);
      Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
      CharSequence codeChars = (CharSequence)upperCode;
      if (codeChars.length() != 2) {
         return null;
      } else {
         int index = 0;

         for(int length = codeChars.length(); index < length; ++index) {
            char ch = codeChars.charAt(index);
            boolean isLetter;
            // '[' is the character right after 'Z', so this range is exactly A through Z; a digit
            // or a non-ASCII letter makes the method return null.
            if ('A' <= ch && ch < '[') {
               isLetter = true;
            } else {
               isLetter = false;
            }

            if (!isLetter) {
               return null;
            }
         }

         // Taiwan and mainland China use fixed names instead of the platform's display names
         if (Intrinsics.areEqual(upperCode, "TW")) {
            // A language missing from the table, such as "fr", falls back to the "en" entry;
            // MapsKt.getValue throws for an absent key, but the static block always defines "en".
            String taiwanName = (String)taiwanNames.get(this.resolveLanguageTag(locale));
            return taiwanName == null ? (String)MapsKt.getValue(taiwanNames, "en") : taiwanName;
         } else if (Intrinsics.areEqual(upperCode, "CN")) {
            String chinaName = (String)chinaNames.get(this.resolveLanguageTag(locale));
            return chinaName == null ? (String)MapsKt.getValue(chinaNames, "en") : chinaName;
         } else {
            // Every other valid code asks the JDK for the region's name in the requested locale.
            String displayCountry = (new Locale.Builder()).setRegion(upperCode).build().getDisplayCountry(locale);
            Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
            String trimmedCountry = StringsKt.trim(displayCountry).toString();
            // The JDK falls back to the code itself when it has no name for a region. A result
            // equal to the code, ignoring case, is therefore reported as null, and so is a blank
            // one.
            return trimmedCountry.length() > 0 && !StringsKt.equals(trimmedCountry, upperCode, true) ? trimmedCountry : null;
         }
      }
   }

   static {
      // Both tables use the same eleven keys; "id" and "in" hold the same value, so either
      // Indonesian code that Locale may report finds an entry.
      taiwanNames = MapsKt.mapOf(new Pair[]{TuplesKt.to("zh-Hans", "\u53f0\u6e7e"), TuplesKt.to("zh-Hant", "\u53f0\u7063"), TuplesKt.to("en", "Taiwan"), TuplesKt.to("ja", "\u53f0\u6e7e"), TuplesKt.to("ko", "\ub300\ub9cc"), TuplesKt.to("ar", "\u062a\u0627\u064a\u0648\u0627\u0646"), TuplesKt.to("ms", "Taiwan"), TuplesKt.to("id", "Taiwan"), TuplesKt.to("in", "Taiwan"), TuplesKt.to("vi", "\u0110\u00e0i Loan"), TuplesKt.to("th", "\u0e44\u0e15\u0e49\u0e2b\u0e27\u0e31\u0e19")});
      chinaNames = MapsKt.mapOf(new Pair[]{TuplesKt.to("zh-Hans", "\u4e2d\u56fd"), TuplesKt.to("zh-Hant", "\u4e2d\u570b"), TuplesKt.to("en", "China"), TuplesKt.to("ja", "\u4e2d\u56fd"), TuplesKt.to("ko", "\uc911\uad6d"), TuplesKt.to("ar", "\u0627\u0644\u0635\u064a\u0646"), TuplesKt.to("ms", "China"), TuplesKt.to("id", "Tiongkok"), TuplesKt.to("in", "Tiongkok"), TuplesKt.to("vi", "Trung Qu\u1ed1c"), TuplesKt.to("th", "\u0e08\u0e35\u0e19")});
   }
}
