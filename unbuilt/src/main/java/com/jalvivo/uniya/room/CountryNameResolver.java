package com.jalvivo.uniya.room;

import Ca.q_2;

import Ka.r_2;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ma.n_2;
import ma.u_2;

import na.M_2;
import na.V_2;

public final class CountryNameResolver {
   public static final CountryNameResolver INSTANCE = new CountryNameResolver();
   private static final Map taiwanNames;
   private static final Map chinaNames;
   public static final int ENTRY_COUNT = 8;

   private CountryNameResolver() {
   }

   /**
    * Maps a locale to a key of the name tables. Chinese becomes zh-Hant or zh-Hans; any other
    * locale becomes its bare language code, so en-US gives "en".
    */
   private final String resolveLanguageTag(Locale locale) {
      if (q_2.c(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
         if (r_2.y(locale.getScript(), "Hant", true)) {
            return "zh-Hant";
         } else {
            // Chinese without an explicit script: these regions use Traditional characters
            Set traditionalRegions = V_2.e(new String[]{"TW", "HK", "MO"});
            String country = locale.getCountry();
            q_2.g(country, "getCountry(...)");
            Locale rootLocale = Locale.ROOT;
            q_2.g(rootLocale, "ROOT");
            String upperCountry = country.toUpperCase(rootLocale);
            q_2.g(upperCountry, "toUpperCase(...)");
            // The region is compared after uppercasing, so "tw" counts as "TW". A Chinese locale
            // with an empty region gives zh-Hans.
            return traditionalRegions.contains(upperCountry) ? "zh-Hant" : "zh-Hans";
         }
      } else {
         String language = locale.getLanguage();
         q_2.g(language, "getLanguage(...)");
         return language;
      }
   }

   /**
    * Returns null unless the code, after r_2.b1 and uppercasing, is exactly two letters A to Z.
    * Lowercase "tw" resolves like "TW".
    */
   public final String localizedCountryName(String code, Locale locale) {
      q_2.h(code, "code");
      q_2.h(locale, "locale");
      Locale rootLocale = Locale.ROOT;
      q_2.g(rootLocale, "ROOT");
      String upperCode = r_2.b1(code).toString().toUpperCase(rootLocale);
      q_2.g(upperCode, "toUpperCase(...)");
      CharSequence codeChars = (CharSequence)upperCode;
      if (codeChars.length() != 2) {
         return null;
      } else {
         int index = 0;

         for(int length = codeChars.length(); index < length; ++index) {
            char ch = codeChars.charAt(index);
            boolean isLetter;
            // '[' is the character after 'Z', so only ASCII capitals pass. Digits, punctuation and
            // accented letters make the method return null.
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
         if (q_2.c(upperCode, "TW")) {
            String taiwanName = (String)taiwanNames.get(this.resolveLanguageTag(locale));
            // A language missing from the table falls back to the "en" entry, so a French locale
            // yields "Taiwan".
            return taiwanName == null ? (String)M_2.k(taiwanNames, "en") : taiwanName;
         } else if (q_2.c(upperCode, "CN")) {
            String chinaName = (String)chinaNames.get(this.resolveLanguageTag(locale));
            return chinaName == null ? (String)M_2.k(chinaNames, "en") : chinaName;
         } else {
            String displayCountry = (new Locale.Builder()).setRegion(upperCode).build().getDisplayCountry(locale);
            q_2.g(displayCountry, "getDisplayCountry(...)");
            String trimmedCountry = r_2.b1(displayCountry).toString();
            // Null when the platform has no name for the region: either the result is empty or it
            // only repeats the code, ignoring case.
            return trimmedCountry.length() > 0 && !r_2.y(trimmedCountry, upperCode, true) ? trimmedCountry : null;
         }
      }
   }

   static {
      // Keys must match what resolveLanguageTag returns. Indonesian is listed under both "id" and
      // "in" because Locale can report the legacy "in" code.
      taiwanNames = M_2.n(new n_2[]{u_2.a("zh-Hans", "\u53f0\u6e7e"), u_2.a("zh-Hant", "\u53f0\u7063"), u_2.a("en", "Taiwan"), u_2.a("ja", "\u53f0\u6e7e"), u_2.a("ko", "\ub300\ub9cc"), u_2.a("ar", "\u062a\u0627\u064a\u0648\u0627\u0646"), u_2.a("ms", "Taiwan"), u_2.a("id", "Taiwan"), u_2.a("in", "Taiwan"), u_2.a("vi", "\u0110\u00e0i Loan"), u_2.a("th", "\u0e44\u0e15\u0e49\u0e2b\u0e27\u0e31\u0e19")});
      chinaNames = M_2.n(new n_2[]{u_2.a("zh-Hans", "\u4e2d\u56fd"), u_2.a("zh-Hant", "\u4e2d\u570b"), u_2.a("en", "China"), u_2.a("ja", "\u4e2d\u56fd"), u_2.a("ko", "\uc911\uad6d"), u_2.a("ar", "\u0627\u0644\u0635\u064a\u0646"), u_2.a("ms", "China"), u_2.a("id", "Tiongkok"), u_2.a("in", "Tiongkok"), u_2.a("vi", "Trung Qu\u1ed1c"), u_2.a("th", "\u0e08\u0e35\u0e19")});
   }
}
